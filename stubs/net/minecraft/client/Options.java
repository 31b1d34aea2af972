// Stand-in for the game's Options (not the real class): the key mappings a player can press.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class Options {
    /** The use key: right mouse button. */
    public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE, 1, KeyMapping.Category.GAMEPLAY);
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(keyUse));

    /** Presses or releases every mapping bound to the key code, as the keyboard or mouse does. */
    public void setKeyDown(int key, boolean down) {
        for (KeyMapping mapping : keyMappings) {
            if (mapping.key == key) {
                mapping.setDown(down);
            }
        }
    }
}
