// Stand-in for the game's InteractionResult (not the real class): whether a use did something.
package net.minecraft.world;

/**
 * The game also has FAIL and CONSUME results.
 */
public enum InteractionResult {
    SUCCESS,
    PASS
}
