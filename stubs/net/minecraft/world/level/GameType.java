// Stand-in for the game's GameType (not the real class).
package net.minecraft.world.level;

/**
 * The game also has CREATIVE and ADVENTURE modes.
 */
public enum GameType {
    SURVIVAL,
    SPECTATOR
}
