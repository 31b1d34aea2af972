// Stand-in for the game's InputConstants (not the real class): the input types and key codes that key mappings name.
package com.mojang.blaze3d.platform;

public final class InputConstants {
    public static final int KEY_F7 = 296;

    private InputConstants() {}

    public enum Type {
        KEYSYM,
        MOUSE
    }
}
