// Stand-in for the game's ContainerInput (not the real class): the container action the mod sends.
package net.minecraft.world.inventory;

public enum ContainerInput {
    SWAP
}
