/*
 * Drives the loaded mod through the shared client singleton and checks what a player would
 * observe. Tests press keys through Options, advance with MC.tick(), or post the use event
 * directly through click(), then read back block states, inventory slots and captured standard
 * output. Chat and overlay messages are checked as text, because the stub player prints them with
 * [chat] and [overlay] prefixes. The mod is loaded only once and MC persists, so enterFarm resets
 * the client and builds a fresh farm and player before every test. The AFK tests sleep over ten
 * real seconds each.
 */
package com.evroria.afkfarm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evroria.afkfarm.neoforge.NeoForgeEntry;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as NeoForge does, and plays each job through the stand-in client. */
class AfkFarmTest {
    /**
     * One client singleton serves every test, so its player, level, screen and keys carry over
     * unless enterFarm resets them.
     */
    private static final Minecraft MC = Minecraft.getInstance();
    private static final int MOUSE_RIGHT = 1;
    private static final CropBlock CARROTS = (CropBlock) Blocks.CARROTS;
    private static final CropBlock POTATOES = (CropBlock) Blocks.POTATOES;
    private static final BlockPos SOUTH = new BlockPos(0, 64, 2);
    private static final BlockPos EAST = new BlockPos(2, 64, 0);
    private static final BlockPos NORTH = new BlockPos(0, 64, -2);

    /**
     * Output is captured because the stub player prints its messages; the original stream is kept
     * so it can be restored after each test.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private ClientLevel level;
    private LocalPlayer player;
    private Inventory inventory;

    @BeforeAll
    static void loadMod() {
        ModContainer container = new ModContainer(AfkFarmCommon.MODID);
        new NeoForgeEntry(container);
        // This is posted on the mod's own bus before any test, and the first test checks for the
        // toggle key it should register.
        container.getEventBus().post(new RegisterKeyMappingsEvent(MC.options));
    }

    /** A tick outside any world clears the mod's state; then the player stands before a ripe carrot. */
    @BeforeEach
    void enterFarm() {
        MC.player = null;
        MC.level = null;
        // A screen left open, as by the rotation test, would stop tick() from consuming use
        // clicks. A use key left down, as by the held-use test, would keep acting as held.
        MC.setScreen(null);
        MC.options.setKeyDown(MOUSE_RIGHT, false);
        // With player and level null, tick() skips the world and key work and only posts the
        // client tick event.
        MC.tick();
        level = farm();
        player = new LocalPlayer(level);
        player.setPos(0.5D, 64.0D, 0.5D);
        player.lookAt(Vec3.atCenterOf(SOUTH));
        inventory = player.getInventory();
        inventory.setItem(0, new ItemStack(Items.IRON_HOE, 1));
        inventory.setItem(5, new ItemStack(Items.CARROT, 3));
        MC.level = level;
        MC.gameMode = new MultiPlayerGameMode(MC);
        MC.player = player;
        // Capture starts after the reset tick, so only this test's messages are checked.
        System.setOut(new PrintStream(printed, true));
    }

    @AfterEach
    void restoreOut() {
        System.setOut(stdout);
    }

    @Test
    void loaderRegistersF7AndTheGameTickCarriesTheUseClickToTheMod() {
        assertTrue(MC.options.keyMappings.stream().anyMatch(mapping -> mapping.getName().equals("key.afkfarm.toggle")));
        // A press between ticks leaves one pending click. One tick consumes it and posts the use
        // event, and the ripe carrot is gone by the end of that tick.
        press(MOUSE_RIGHT);
        MC.tick();
        assertTrue(level.getBlockState(SOUTH).isAir());
    }

    @Test
    void f7TogglesAfkWithChatAndOverlay() {
        press(InputConstants.KEY_F7);
        MC.tick();
        // Each toggle prints the same text twice, as chat and then as overlay, on consecutive
        // lines.
        assertTrue(printed.toString().contains("[chat] AFK rotation enabled\n[overlay] AFK rotation enabled"));
        press(InputConstants.KEY_F7);
        MC.tick();
        assertTrue(printed.toString().contains("[chat] AFK rotation disabled\n[overlay] AFK rotation disabled"));
    }

    @Test
    void afkTurnsFiveDegreesAfterTenSecondsWrappingPast180() throws InterruptedException {
        // 178 + 5 = 183 passes 180, so the expected yaw is 183 - 360 = -177; the delta absorbs
        // float rounding.
        player.setYRot(178.0F);
        press(InputConstants.KEY_F7);
        MC.tick();
        // Enabling AFK alone does not turn the player.
        assertEquals(178.0F, player.getYRot());
        // The timer runs in real time: sleeping just over ten seconds and then ticking once is
        // what triggers the turn.
        Thread.sleep(10_050L);
        MC.tick();
        assertEquals(-177.0F, player.getYRot(), 1.0E-4F);
        assertEquals(-177.0F, player.getYHeadRot(), 1.0E-4F);
    }

    @Test
    void clickHarvestsAndReplantsFromInventoryThenSwapsBack() {
        // click() posts the event directly, so the harvest is seen before any tick and the game
        // mode never uses the item.
        assertTrue(click());
        assertTrue(level.getBlockState(SOUTH).isAir());
        // Three ticks are enough for the replant: an age-0 carrot, the hoe back in the main hand
        // and one carrot fewer in slot 5.
        ticks(3);
        assertState(SOUTH, CARROTS, 0);
        assertEquals("1 iron_hoe", player.getMainHandItem().toString());
        assertEquals("2 carrot", inventory.getItem(5).toString());
    }

    @Test
    void heldUseHarvestsOneCropPerCooldown() {
        // A ripe potato to the east and one potato in main-inventory slot 20 add a second crop
        // whose seed sits outside the hotbar.
        level.setBlockAndUpdate(EAST, POTATOES.getStateForAge(CropBlock.MAX_AGE));
        inventory.setItem(20, new ItemStack(Items.POTATO, 1));
        BlockPos[] crops = {SOUTH, EAST, NORTH};
        List<Integer> harvestTicks = new ArrayList<>();
        MC.options.setKeyDown(MOUSE_RIGHT, true);
        // The use key stays down from the first tick. Its only click is consumed on tick 1, so
        // later harvests come from holding.
        for (int tick = 1; tick <= 12; tick++) {
            MC.tick();
            // Each tick checks the current target in order. When it turns to air, the loop records
            // the tick and faces the next crop; Math.min keeps the index at NORTH after the last
            // one.
            if (harvestTicks.size() < crops.length && level.getBlockState(crops[harvestTicks.size()]).isAir()) {
                harvestTicks.add(tick);
                player.lookAt(Vec3.atCenterOf(crops[Math.min(harvestTicks.size(), crops.length - 1)]));
            }
        }
        // Harvests come on ticks 1, 4 and 8, one crop at a time, not on every tick the key is
        // down.
        assertEquals(List.of(1, 4, 8), harvestTicks);
        assertState(EAST, POTATOES, 0);
        assertState(NORTH, CARROTS, 0);
        // Both seeds were spent: the only potato, and carrots went from 3 to 1 after replanting
        // south and north.
        assertEquals("0 air", inventory.getItem(20).toString());
        assertEquals("1 carrot", inventory.getItem(5).toString());
        assertEquals("1 iron_hoe", player.getMainHandItem().toString());
    }

    @Test
    void hintsForEmptyHandAndMissingSeedLeaveTheCrop() throws InterruptedException {
        inventory.setItem(0, ItemStack.EMPTY);
        click();
        assertTrue(printed.toString().contains("[overlay] Hold a tool in your main hand to harvest"));
        inventory.setItem(0, new ItemStack(Items.IRON_HOE, 1));
        inventory.setItem(5, ItemStack.EMPTY);
        // The second click comes just over two seconds after the first, now with the hoe back but
        // slot 5 empty.
        Thread.sleep(2_050L);
        click();
        assertTrue(printed.toString().contains("[overlay] No seed left to replant"));
        // Neither refused click harvests, so the crop keeps its full age.
        assertState(SOUTH, CARROTS, CropBlock.MAX_AGE);
    }

    @Test
    void pendingCycleIsDroppedOnLeavingTheWorldOrChangingLevel() {
        click();
        // A tick with no player or level must drop the replant that the click started, so three
        // more ticks leave the cell empty.
        MC.player = null;
        MC.level = null;
        MC.tick();
        MC.player = player;
        MC.level = level;
        ticks(3);
        assertTrue(level.getBlockState(SOUTH).isAir());

        level.setBlockAndUpdate(SOUTH, CARROTS.getStateForAge(CropBlock.MAX_AGE));
        click();
        ClientLevel other = farm();
        other.setBlockAndUpdate(SOUTH, Blocks.AIR.defaultBlockState());
        // Bringing the new level's game time level with the old one makes the switch differ only
        // in which level object is current.
        while (other.getGameTime() < level.getGameTime()) {
            other.tick();
        }
        MC.level = other;
        ticks(3);
        // Nothing is planted after the level change: the cell stays air, the hoe stays in hand and
        // no carrot is spent.
        assertTrue(other.getBlockState(SOUTH).isAir());
        assertEquals("1 iron_hoe", player.getMainHandItem().toString());
        assertEquals("3 carrot", inventory.getItem(5).toString());
    }

    @Test
    void onlyRipeCarrotsAndPotatoesOnFarmlandAreTakenAndOtherClicksPassThrough() {
        // Each row pairs a crop state with the block under it: an unripe carrot on farmland, a
        // ripe carrot on dirt, and ripe wheat on farmland.
        BlockState[][] cells = {
                {CARROTS.getStateForAge(6), Blocks.FARMLAND.defaultBlockState()},
                {CARROTS.getStateForAge(CropBlock.MAX_AGE), Blocks.DIRT.defaultBlockState()},
                {((CropBlock) Blocks.WHEAT).getStateForAge(CropBlock.MAX_AGE), Blocks.FARMLAND.defaultBlockState()}};
        for (BlockState[] cell : cells) {
            level.setBlockAndUpdate(SOUTH, cell[0]);
            level.setBlockAndUpdate(SOUTH.below(), cell[1]);
            assertFalse(click(), cell[0] + " on " + cell[1]);
            // assertSame shows the exact state object was left in place.
            assertSame(cell[0], level.getBlockState(SOUTH));
        }
        // Pitch -90 looks straight up, where pick finds no block within range.
        player.setXRot(-90.0F);
        assertFalse(click(), "looking at the sky");
    }

    @Test
    void seedInOffHandIsPlantedFromThereWithoutSwap() {
        // With slot 5 empty the only carrot is in the off hand, which drops from 2 to 1 while the
        // hoe never leaves the main hand.
        inventory.setItem(5, ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.CARROT, 2));
        click();
        ticks(3);
        assertState(SOUTH, CARROTS, 0);
        assertEquals("1 carrot", player.getOffhandItem().toString());
        assertEquals("1 iron_hoe", player.getMainHandItem().toString());
    }

    @Test
    void spectatorIsRefused() {
        // Both kinds of spectator are tried, first the player flag and then the game mode, and
        // neither click may harvest.
        player.spectator = true;
        click();
        MC.gameMode.setLocalMode(GameType.SPECTATOR);
        player.spectator = false;
        click();
        assertState(SOUTH, CARROTS, CropBlock.MAX_AGE);
    }

    @Test
    void rotationIsHeldWhileAScreenIsOpen() throws InterruptedException {
        press(InputConstants.KEY_F7);
        MC.tick();
        // The anonymous Screen is a pause screen, so isPaused() is true while it is open.
        MC.setScreen(new Screen() {});
        float yaw = player.getYRot();
        Thread.sleep(10_050L);
        MC.tick();
        assertEquals(yaw, player.getYRot());
    }

    /** Farmland under the three crop cells, a ripe carrot to the south. */
    private static ClientLevel farm() {
        ClientLevel farm = new ClientLevel();
        for (BlockPos crop : new BlockPos[] {SOUTH, EAST, NORTH}) {
            farm.setBlockAndUpdate(crop.below(), Blocks.FARMLAND.defaultBlockState());
        }
        // East gets farmland only; tests that need a crop there plant one themselves.
        farm.setBlockAndUpdate(SOUTH, CARROTS.getStateForAge(CropBlock.MAX_AGE));
        farm.setBlockAndUpdate(NORTH, CARROTS.getStateForAge(CropBlock.MAX_AGE));
        return farm;
    }

    /** The use event as the game posts it for a use-key click; true when the mod cancelled it. */
    private static boolean click() {
        // It uses the same key code and mapping that tick() posts for a click, but no item use
        // follows, whatever the result.
        return NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(MOUSE_RIGHT, MC.options.keyUse)).isCanceled();
    }

    private static void press(int key) {
        // Down then up counts exactly one click on every mapping bound to the key.
        MC.options.setKeyDown(key, true);
        MC.options.setKeyDown(key, false);
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            MC.tick();
        }
    }

    private void assertState(BlockPos pos, CropBlock crop, int age) {
        // Checking the block as well as the age makes a crop of the wrong kind fail even at the
        // right age.
        BlockState state = level.getBlockState(pos);
        assertSame(crop, state.getBlock());
        assertEquals(age, crop.getAge(state));
    }
}
