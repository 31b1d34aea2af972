// Stand-in for the game's Screen (not the real class): an open GUI or chat screen.
package net.minecraft.client.gui.screens;

public abstract class Screen {
    /** As in the game, a screen pauses a single-player game unless it says otherwise. */
    public boolean isPauseScreen() {
        return true;
    }
}
