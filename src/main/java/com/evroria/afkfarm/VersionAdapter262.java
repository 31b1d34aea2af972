/*
 * Implements the adapter for this client API: a screen counts as open when gui.screen() is
 * non-null, slot swaps go through the game mode's container input, and messages use the player's
 * overlay and system-message calls.
 */
package com.evroria.afkfarm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.ContainerInput;

/**
 * {@link VersionAdapter} 实现：
 * 通过 Gui.screen() 判断界面是否打开，容器交换使用 handleContainerInput。
 */
public final class VersionAdapter262 implements VersionAdapter {

    @Override
    public boolean isScreenOpen(Minecraft mc) {
        return mc.gui.screen() != null;
    }

    /**
     * Sends a SWAP input on the player's own inventory menu, with hotbarIndex as the button,
     * exchanging the two stacks.
     */
    @Override
    public void swapSlot(Minecraft mc, LocalPlayer player, int menuSlot, int hotbarIndex) {
        if (mc.gameMode == null) {
            return;
        }
        mc.gameMode.handleContainerInput(
                player.inventoryMenu.containerId,
                menuSlot,
                hotbarIndex,
                ContainerInput.SWAP,
                player
        );
    }

    @Override
    public void sendOverlay(LocalPlayer player, Component message) {
        player.sendOverlayMessage(message);
    }

    @Override
    public void sendChat(LocalPlayer player, Component message) {
        player.sendSystemMessage(message);
    }
}
