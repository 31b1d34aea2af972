// Stand-in for the game's InputConstants (not the real class): the input types that key mappings name.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    private InputConstants() {}

    public enum Type {
        KEYSYM,
        MOUSE
    }
}
