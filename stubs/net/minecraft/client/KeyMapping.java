// Stand-in for the game's KeyMapping (not the real class): a named key that counts clicks and knows
// whether it is held.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    private final String name;
    final int key;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public boolean isDown() {
        return down;
    }

    /** A press counts one click. */
    public void setDown(boolean down) {
        // The game counts clicks in a separate call; here setDown counts them.
        if (down && !this.down) {
            clickCount++;
        }
        this.down = down;
    }

    /** Takes one pending click, if there is one. */
    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public enum Category {
        MISC,
        GAMEPLAY
    }
}
