// Stand-in for the game client (not the real class): one client holding the world, the player and
// the keys, whose tick() plays the game's part of a client tick.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Gui gui = new Gui();
    public LocalPlayer player;
    public ClientLevel level;
    public MultiPlayerGameMode gameMode;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public boolean isPaused() {
        Screen screen = gui.screen();
        // Unlike the game, no single-player check.
        return screen != null && screen.isPauseScreen();
    }

    public void setScreen(Screen screen) {
        gui.setScreen(screen);
    }

    /**
     * Advances the game time, turns each pending use-key click into the use event (when it is not
     * cancelled, the held item is used on the block under the crosshair), then posts the tick event.
     */
    public void tick() {
        if (level != null) {
            level.tick();
        }
        if (player != null) {
            player.tickCount++;
            while (gui.screen() == null && options.keyUse.consumeClick()) {
                InputEvent.InteractionKeyMappingTriggered event =
                        NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(1, options.keyUse));
                if (!event.isCanceled()
                        && player.pick(player.blockInteractionRange(), 1.0F, false) instanceof BlockHitResult hit
                        && hit.getType() == HitResult.Type.BLOCK) {
                    // The game also tries the off hand and entities; here only the main hand on a
                    // block.
                    gameMode.useItemOn(player, InteractionHand.MAIN_HAND, hit);
                }
            }
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }
}
