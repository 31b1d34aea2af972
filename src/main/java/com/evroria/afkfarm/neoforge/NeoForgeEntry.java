/*
 * Registers the client-only hooks of the AFK farm with NeoForge. It first hands ClientHarvest its
 * version-specific components, then wires key registration on the mod bus and a post-tick callback
 * and use-key interception on the game bus, all delegating to ClientHarvest.
 */
package com.evroria.afkfarm.neoforge;

import com.evroria.afkfarm.AfkFarmCommon;
import com.evroria.afkfarm.ClientHarvest;
import com.evroria.afkfarm.VersionBootstrap;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * NeoForge entry — 客户端入口。
 *
 * <p>业务逻辑全部在 ClientHarvest，本类只注册。
 */
@Mod(value = AfkFarmCommon.MODID, dist = Dist.CLIENT)
public final class NeoForgeEntry {

    /**
     * init is called before any listener is added, so it runs before the first tick or key event
     * reaches ClientHarvest.
     */
    public NeoForgeEntry(ModContainer container) {
        // 注入版本特定组件
        ClientHarvest.init(VersionBootstrap.create());

        // 注册键绑定 — MOD 事件总线
        container.getEventBus().addListener((RegisterKeyMappingsEvent event) -> {
            event.register(ClientHarvest.AFK_TOGGLE);
            AfkFarmCommon.LOGGER.info("Registered '{}' (default F7, category MISC)",
                    ClientHarvest.AFK_TOGGLE.getName());
        });

        // 客户端 tick — NeoForge 事件总线
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post event) -> ClientHarvest.onClientTick());

        // Use Item 键拦截 — 由 ClientHarvest 决定是否取消
        NeoForge.EVENT_BUS.addListener((InputEvent.InteractionKeyMappingTriggered event) -> {
            // Attack and pick-block triggers pass through untouched; only use-item triggers go
            // further.
            if (!event.isUseItem()) return;
            Minecraft mc = Minecraft.getInstance();
            // 仅当触发的是使用物品键才拦截
            if (event.getKeyMapping() != mc.options.keyUse) return;
            // A true return cancels the event, suppressing the normal use action for that click,
            // while false lets it proceed.
            if (ClientHarvest.onUseKeyClicked(mc)) {
                event.setCanceled(true);
            }
        });

        AfkFarmCommon.LOGGER.info("AFK Farm NeoForge initialized (client-only; server does not need this mod)");
    }
}
