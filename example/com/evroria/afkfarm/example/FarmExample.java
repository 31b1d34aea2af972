/*
 * Runs a scripted session on the stub client and prints what a player would see after each step.
 * It registers the mod's keys, then puts three ripe crops and one unripe crop on farmland around a
 * player. It then presses F7, clicks and holds the use key, waits ten seconds and presses F7
 * again. Everything moves only through Minecraft.tick(), which consumes pending use clicks, posts
 * the use event and then posts the client tick event.
 */
package com.evroria.afkfarm.example;

import com.evroria.afkfarm.AfkFarmCommon;
import com.evroria.afkfarm.neoforge.NeoForgeEntry;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

/**
 * Example, not part of the mod jar: loads the mod as NeoForge does and plays each job on a small
 * farm in the stand-in client (stubs/), printing what a player would see.
 */
public final class FarmExample {
    /**
     * Key code 1 is the code Options binds keyUse to, so setKeyDown(MOUSE_RIGHT, ...) presses the
     * use key.
     */
    private static final int MOUSE_RIGHT = 1;
    private static final BlockPos SOUTH_CARROT = new BlockPos(0, 64, 2);
    private static final BlockPos EAST_POTATO = new BlockPos(2, 64, 0);
    private static final BlockPos NORTH_CARROT = new BlockPos(0, 64, -2);
    private static final BlockPos WEST_POTATO = new BlockPos(-2, 64, 0);

    public static void main(String[] args) throws InterruptedException {
        Minecraft minecraft = Minecraft.getInstance();
        // The loader's part: the mod's container, its entry class, then key registration on the mod bus.
        ModContainer container = new ModContainer(AfkFarmCommon.MODID);
        new NeoForgeEntry(container);
        // After this post the tests expect key.afkfarm.toggle among options.keyMappings; without
        // that mapping, setKeyDown(KEY_F7, ...) would press nothing.
        container.getEventBus().post(new RegisterKeyMappingsEvent(minecraft.options));

        // A ripe carrot to the south and north, a ripe potato to the east, an unripe potato to the west.
        ClientLevel level = new ClientLevel();
        plant(level, SOUTH_CARROT, (CropBlock) Blocks.CARROTS, CropBlock.MAX_AGE);
        plant(level, EAST_POTATO, (CropBlock) Blocks.POTATOES, CropBlock.MAX_AGE);
        plant(level, NORTH_CARROT, (CropBlock) Blocks.CARROTS, CropBlock.MAX_AGE);
        // Age 3 is below CropBlock.MAX_AGE, so the west potato is the unripe cell that the
        // held-use step turns to last.
        plant(level, WEST_POTATO, (CropBlock) Blocks.POTATOES, 3);
        LocalPlayer player = new LocalPlayer(level);
        // The eyes sit 1.62 above this point, at y 65.62. Looking at the south carrot's centre
        // (0.5, 64.5, 2.5) therefore gives yaw 0 and a pitch of about 29 degrees down, since
        // atan2(1.12, 2) is about 29.2.
        player.setPos(0.5D, 64.0D, 0.5D);
        player.getInventory().setItem(0, new ItemStack(Items.IRON_HOE, 1));
        player.getInventory().setItem(5, new ItemStack(Items.CARROT, 3));
        player.getInventory().setItem(20, new ItemStack(Items.POTATO, 2));
        // MultiPlayerGameMode reads minecraft.level when it acts, and tick() does no player work
        // while player is null.
        minecraft.level = level;
        minecraft.gameMode = new MultiPlayerGameMode(minecraft);
        minecraft.player = player;
        show(minecraft, "The farm");

        step("Press F7");
        // Press and release come before the tick because KeyMapping counts the click on the press.
        // The tick that follows is when the client tick event is posted.
        minecraft.options.setKeyDown(InputConstants.KEY_F7, true);
        minecraft.options.setKeyDown(InputConstants.KEY_F7, false);
        minecraft.tick();

        step("Click the use key on the ripe carrot to the south");
        player.lookAt(Vec3.atCenterOf(SOUTH_CARROT));
        // The first of the four ticks consumes this click and posts the use event. The tests
        // expect the crop to be harvested then and replanted from slot 5 within three more ticks.
        minecraft.options.setKeyDown(MOUSE_RIGHT, true);
        minecraft.options.setKeyDown(MOUSE_RIGHT, false);
        ticks(minecraft, 4);
        show(minecraft, "After 4 ticks");

        step("Hold the use key, turning east, north, then west");
        // Holding adds no clicks, since setDown counts only a change from up to down. Harvests
        // after the first come from the key being held, which the tests expect to take one crop
        // per cooldown.
        minecraft.options.setKeyDown(MOUSE_RIGHT, true);
        for (BlockPos crop : new BlockPos[] {EAST_POTATO, NORTH_CARROT, WEST_POTATO}) {
            player.lookAt(Vec3.atCenterOf(crop));
            ticks(minecraft, 4);
            show(minecraft, "After 4 ticks looking at " + crop);
        }
        minecraft.options.setKeyDown(MOUSE_RIGHT, false);

        step("Stand AFK for 10 seconds");
        float yaw = player.getYRot();
        // The wait is in real time, not ticks; the extra 100 ms past ten seconds leaves margin
        // before the single tick that follows.
        Thread.sleep(10_100L);
        minecraft.tick();
        // The tests expect both body and head yaw to turn by 5 degrees after ten seconds with AFK
        // enabled.
        System.out.printf("  yaw %.1f -> %.1f, head yaw %.1f%n", yaw, player.getYRot(), player.getYHeadRot());

        step("Press F7 again");
        minecraft.options.setKeyDown(InputConstants.KEY_F7, true);
        minecraft.options.setKeyDown(InputConstants.KEY_F7, false);
        minecraft.tick();
    }

    /**
     * Farmland goes under the crop because useItemOn plants only on the top face of farmland with
     * a replaceable cell above.
     */
    private static void plant(ClientLevel level, BlockPos pos, CropBlock crop, int age) {
        level.setBlockAndUpdate(pos.below(), Blocks.FARMLAND.defaultBlockState());
        level.setBlockAndUpdate(pos, crop.getStateForAge(age));
    }

    private static void ticks(Minecraft minecraft, int count) {
        for (int i = 0; i < count; i++) {
            minecraft.tick();
        }
    }

    private static void step(String what) {
        System.out.println();
        System.out.println("== " + what);
    }

    /**
     * The cells print in a fixed order, then slots 0, 5 and 20, so harvests, replants, spent seeds
     * and any swap left undone show up between steps.
     */
    private static void show(Minecraft minecraft, String when) {
        Inventory inventory = minecraft.player.getInventory();
        System.out.println("  " + when + ":");
        for (BlockPos crop : new BlockPos[] {SOUTH_CARROT, EAST_POTATO, NORTH_CARROT, WEST_POTATO}) {
            System.out.println("    " + crop + ": " + minecraft.level.getBlockState(crop));
        }
        System.out.println("    selected slot " + inventory.getSelectedSlot() + ": " + inventory.getItem(0)
                + ", slot 5: " + inventory.getItem(5) + ", slot 20: " + inventory.getItem(20));
    }
}
