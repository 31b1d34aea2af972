package com.evroria.afkfarm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/**
 * 版本差异适配接口。模块内核（{@link ClientHarvest}）只依赖此接口，
 * 实现由 {@link VersionBootstrap} 提供。
 */
public interface VersionAdapter {

    /** 当前是否有 GUI 界面/聊天界面打开 */
    boolean isScreenOpen(Minecraft minecraft);

    /**
     * 与 hotbar 槽位交换。{@code menuSlot} 为容器菜单槽位索引，
     * {@code hotbarIndex} 为目标热键栏格子（0-8）。
     */
    void swapSlot(Minecraft minecraft, LocalPlayer player, int menuSlot, int hotbarIndex);

    /** 发送物品栏上方悬浮提示 */
    void sendOverlay(LocalPlayer player, Component message);

    /** 发送聊天栏消息 */
    void sendChat(LocalPlayer player, Component message);
}
