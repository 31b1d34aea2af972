/*
 * While the use key is held or clicked on a fully grown carrot or potato above farmland, breaks
 * the crop and replants it from a hand or inventory slot; separately, an AFK toggle turns the
 * player's yaw at a fixed interval. onClientTick drives everything each tick: cooldown countdown,
 * toggle key, rotation, tickHarvestPhase, and only when idle a search for a new target. Each
 * harvest is a state machine held in static pending fields, going from IDLE to AWAIT_PLANT in
 * beginHarvest, to AWAIT_VERIFY in doPlant, and back to IDLE in doVerify or abortPhase. init must
 * supply the VersionAdapter first; until then nothing acts.
 */
package com.evroria.afkfarm;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ClientHarvest {
    /**
     * Yaw added per AFK step; Mth.wrapDegrees keeps the result in [-180, 180), so 178 + 5 becomes
     * -177.
     */
    private static final float ROTATION_STEP_DEGREES = 5.0F;
    /**
     * Ten seconds between AFK yaw steps, measured against System.nanoTime rather than game ticks.
     */
    private static final long ROTATION_INTERVAL_NANOS = 10_000_000_000L;
    /**
     * Client ticks after a harvest attempt before another may start; set in beginHarvest even when
     * the break fails to start, and decremented once per onClientTick.
     */
    private static final int HARVEST_COOLDOWN_TICKS = 4;
    /**
     * Minimum wall-clock gap between overlay hints, so holding the use key with no seed shows the
     * message at most every two seconds.
     */
    private static final long HINT_COOLDOWN_MS = 2000L;
    /**
     * Loaded into phaseTicks: with 1 the plant step fires on the first decrement, and with 2
     * below, verification fires on the second.
     */
    private static final int PLANT_DELAY_TICKS = 1;
    private static final int VERIFY_DELAY_TICKS = 2;
    /**
     * True only when the system property afkfarm.verbose is set to true; gates the detailed
     * AFK_FARM and AFK_PHASE info logs.
     */
    private static final boolean VERBOSE = Boolean.getBoolean("afkfarm.verbose");

    /**
     * Defaults to F7; each queued press flips afkEnabled once in onClientTick through
     * consumeClick.
     */
    public static final KeyMapping AFK_TOGGLE = new KeyMapping(
            "key.afkfarm.toggle",
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_F7,
            KeyMapping.Category.MISC
    );

    private static boolean afkEnabled;
    /**
     * System.nanoTime deadline for the next yaw step; pushed ten seconds ahead on toggle and on
     * every blocked tick.
     */
    private static long nextRotationAt;
    private static int harvestCooldown;
    /**
     * currentTimeMillis of the last shown hint; it starts at 0, so the first hint is shown.
     */
    private static long lastHintAt;
    /**
     * Null until init; onClientTick and onUseKeyClicked return early while it is null.
     */
    private static VersionAdapter versionAdapter;

    private enum Phase {
        IDLE,
        AWAIT_PLANT,
        AWAIT_VERIFY
    }

    /**
     * Anything other than IDLE stops onClientTick from seeking new targets and makes
     * onUseKeyClicked claim the click without starting another harvest.
     */
    private static Phase phase = Phase.IDLE;
    /**
     * Ticks left before the current phase acts; decremented only after the game-time check in
     * tickHarvestPhase passes.
     */
    private static int phaseTicks;
    /**
     * Game time and level captured when the break starts: AWAIT_PLANT waits for game time to move
     * past this value, and a different level instance aborts the harvest as dimension_changed.
     */
    private static long pendingStartGameTime;
    private static ClientLevel pendingLevel;
    private static BlockPos pendingCropPos;
    private static BlockPos pendingFarmlandPos;
    private static Direction pendingFace;
    private static Block pendingCropBlock;
    private static Item pendingSeedItem;
    /**
     * Records a seed stack swapped into the selected hotbar slot, with the menu slot and hotbar
     * index needed to swap it back; -1 means no swap, and clickSwap ignores negative indices.
     */
    private static boolean pendingSwapped;
    private static int pendingMenuSlot = -1;
    private static int pendingHotbarIndex = -1;
    private static InteractionHand pendingPlantHand;

    private ClientHarvest() {}

    /**
     * Must run before ticks arrive; stores the adapter used for screen checks, slot swaps and
     * messages.
     */
    public static void init(VersionAdapter adapter) {
        versionAdapter = adapter;
    }

    /**
     * Runs once per client tick. The harvest phase advances before a new target is sought, so a
     * phase that returns to IDLE this tick can be followed by a fresh harvest in the same tick
     * once the cooldown is zero.
     */
    public static void onClientTick() {
        Minecraft minecraft = Minecraft.getInstance();
        LocalPlayer player = minecraft.player;

        if (versionAdapter == null) {
            return;
        }

        // With no player, level or game mode, AFK is turned off and the cooldown and any pending
        // harvest are cleared, so nothing carries over into the next world.
        if (player == null || minecraft.level == null || minecraft.gameMode == null) {
            afkEnabled = false;
            nextRotationAt = 0L;
            harvestCooldown = 0;
            abortPhase("env_null");
            return;
        }

        // Logs state every 20 player ticks, or every tick while the use key is down.
        if (VERBOSE && (minecraft.options.keyUse.isDown() || player.tickCount % 20 == 0)) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_FARM_TICK keyDown={} screenOpen={} paused={} cooldown={} phase={} phaseTicks={} yaw={} pitch={}",
                    minecraft.options.keyUse.isDown(),
                    versionAdapter.isScreenOpen(minecraft),
                    minecraft.isPaused(),
                    harvestCooldown,
                    phase,
                    phaseTicks,
                    player.getYRot(),
                    player.getXRot()
            );
        }

        // Counting down first means a value of 4 set in beginHarvest allows the next attempt on
        // the fourth tick after it.
        if (harvestCooldown > 0) {
            harvestCooldown--;
        }

        if (AFK_TOGGLE.consumeClick()) {
            afkEnabled = !afkEnabled;
            // Toggling either way restarts the ten-second wait, so the first yaw step comes ten
            // seconds after AFK is turned on.
            nextRotationAt = System.nanoTime() + ROTATION_INTERVAL_NANOS;
            Component message = Component.translatable(afkEnabled ? "msg.afkfarm.afk_on" : "msg.afkfarm.afk_off");
            versionAdapter.sendChat(player, message);
            versionAdapter.sendOverlay(player, message);
            AfkFarmCommon.LOGGER.info("AFK look rotation {}", afkEnabled ? "enabled" : "disabled");
        }

        if (afkEnabled) {
            tickAfkRotation(minecraft, player);
        }

        tickHarvestPhase(minecraft, player);
        if (phase != Phase.IDLE) {
            return;
        }

        // Holding the use key repeats harvests while no screen is open, the game is not paused and
        // the cooldown has run out; single clicks come through onUseKeyClicked.
        if (harvestCooldown == 0
                && !versionAdapter.isScreenOpen(minecraft)
                && !minecraft.isPaused()
                && minecraft.options.keyUse.isDown()) {
            HarvestTarget target = findHarvestTarget(minecraft, player);
            if (target != null) {
                if (VERBOSE) {
                    AfkFarmCommon.LOGGER.info(
                            "AFK_FARM_TARGET crop={} pos={} farmland={} seed={}",
                            target.cropBlock(),
                            target.cropPos(),
                            target.farmlandPos(),
                            target.seedItem()
                    );
                }
                beginHarvest(minecraft, player, target);
            } else if (VERBOSE) {
                AfkFarmCommon.LOGGER.info("AFK_FARM_NO_TARGET hit={}", player.pick(player.blockInteractionRange(), 0.0F, false));
            }
        }
    }

    /**
     * Turns the player one step once the deadline has passed, setting body and head yaw together.
     * Any blocking condition (screen, pause, death, spectator, sleeping) moves the deadline to ten
     * seconds from now, so rotation resumes only after ten unblocked seconds.
     */
    private static void tickAfkRotation(Minecraft minecraft, LocalPlayer player) {
        boolean paused = versionAdapter.isScreenOpen(minecraft)
                || minecraft.isPaused()
                || !player.isAlive()
                || player.isSpectator()
                || player.isSleeping();

        if (paused) {
            nextRotationAt = System.nanoTime() + ROTATION_INTERVAL_NANOS;
            return;
        }

        long now = System.nanoTime();
        if (now < nextRotationAt) {
            return;
        }

        float newYaw = Mth.wrapDegrees(player.getYRot() + ROTATION_STEP_DEGREES);
        player.setYRot(newYaw);
        player.setYHeadRot(newYaw);
        nextRotationAt = now + ROTATION_INTERVAL_NANOS;
        AfkFarmCommon.LOGGER.debug("AFK rotation: yaw -> {}", newYaw);
    }

    /**
     * Returns true whenever the crosshair is on a harvestable crop, including when a harvest is
     * already underway and this click starts nothing; returns false for a missing adapter, player,
     * level or game mode, an open screen, pause, item use or no target.
     */
    public static boolean onUseKeyClicked(Minecraft minecraft) {
        if (versionAdapter == null) {
            return false;
        }

        LocalPlayer player = minecraft.player;
        if (player == null || minecraft.level == null || minecraft.gameMode == null) {
            return false;
        }

        if (versionAdapter.isScreenOpen(minecraft)
                || minecraft.isPaused()
                || player.isUsingItem()) {
            return false;
        }

        HarvestTarget target = findHarvestTarget(minecraft, player);
        if (target == null) {
            return false;
        }

        if (phase != Phase.IDLE) {
            return true;
        }

        beginHarvest(minecraft, player, target);
        return true;
    }

    /**
     * Ray-picks the block under the crosshair within the player's interaction reach, ignoring
     * fluids, and accepts only carrots or potatoes at maximum age with farmland directly below;
     * the seed is the crop's own item. Any other hit, block or growth stage gives null.
     */
    private static HarvestTarget findHarvestTarget(Minecraft minecraft, LocalPlayer player) {
        if (minecraft.level == null) {
            return null;
        }

        HitResult hit = player.pick(player.blockInteractionRange(), 0.0F, false);
        if (hit.getType() != HitResult.Type.BLOCK) {
            return null;
        }

        BlockHitResult blockHit = (BlockHitResult) hit;
        BlockPos cropPos = blockHit.getBlockPos();
        Direction face = blockHit.getDirection();

        BlockState cropState = minecraft.level.getBlockState(cropPos);
        Block cropBlock = cropState.getBlock();
        Item seedItem;
        if (cropBlock == Blocks.CARROTS) {
            seedItem = Items.CARROT;
        } else if (cropBlock == Blocks.POTATOES) {
            seedItem = Items.POTATO;
        } else {
            return null;
        }

        if (cropBlock instanceof CropBlock crop && crop.isMaxAge(cropState)) {
            BlockPos farmlandPos = cropPos.below();
            // Farmland below is required because doPlant replants by using the seed on the top
            // face of that block.
            if (minecraft.level.getBlockState(farmlandPos).getBlock() != Blocks.FARMLAND) {
                return null;
            }
            return new HarvestTarget(cropPos, farmlandPos, face, cropBlock, seedItem);
        }

        return null;
    }

    /**
     * Re-checks cooldown, player state and that only the inventory menu is open, then needs a
     * non-empty main hand and an available seed before touching the world; both missing-item cases
     * show a rate-limited hint.
     */
    private static void beginHarvest(Minecraft minecraft, LocalPlayer player, HarvestTarget target) {
        if (harvestCooldown > 0) {
            return;
        }
        if (player.isSpectator() || !player.isAlive() || player.isUsingItem()) {
            return;
        }
        if (minecraft.gameMode.getPlayerMode() == GameType.SPECTATOR) {
            return;
        }
        if (player.containerMenu != player.inventoryMenu) {
            return;
        }

        if (player.getMainHandItem().isEmpty()) {
            hint(player, "msg.afkfarm.no_tool");
            return;
        }

        SeedPlan plan = findSeed(player, target.seedItem());
        if (plan == null) {
            hint(player, "msg.afkfarm.no_seed");
            return;
        }

        if (VERBOSE) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_FARM_TRY crop={} pos={} hand={} plan={}",
                    target.cropBlock(),
                    target.cropPos(),
                    player.getMainHandItem(),
                    plan
            );
        }

        // Set before the break call, so a refused break still waits four ticks before retrying.
        harvestCooldown = HARVEST_COOLDOWN_TICKS;
        // Only a started break records pending state and enters AWAIT_PLANT; a refused one leaves
        // the phase IDLE.
        boolean started = minecraft.gameMode.startDestroyBlock(target.cropPos(), target.face());
        if (!started) {
            if (VERBOSE) {
                AfkFarmCommon.LOGGER.info("AFK_FARM_START_BREAK_FAILED pos={} face={}", target.cropPos(), target.face());
            }
            return;
        }
        player.swing(InteractionHand.MAIN_HAND);

        pendingCropPos = target.cropPos();
        pendingFarmlandPos = target.farmlandPos();
        pendingFace = target.face();
        pendingCropBlock = target.cropBlock();
        pendingSeedItem = target.seedItem();
        pendingStartGameTime = minecraft.level.getGameTime();
        pendingLevel = minecraft.level;
        phase = Phase.AWAIT_PLANT;
        phaseTicks = PLANT_DELAY_TICKS;

        if (VERBOSE) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_PHASE break crop={} pos={} farmland={} face={} seed={} gameTime={}",
                    target.cropBlock(),
                    target.cropPos(),
                    target.farmlandPos(),
                    target.face(),
                    target.seedItem(),
                    pendingStartGameTime
            );
        }
    }

    /**
     * Advances the pending harvest by one client tick. Example: after a break at game time 100
     * with phaseTicks 1, ticks that still see time 100 do nothing; the first tick seeing 101
     * decrements to 0 and plants, and with 2 verify ticks, doVerify runs two client ticks after
     * that.
     */
    private static void tickHarvestPhase(Minecraft minecraft, LocalPlayer player) {
        if (phase == Phase.IDLE) {
            return;
        }

        // Check world state first, then countdown.
        String invalid = invalidReason(minecraft, player);
        if (invalid != null) {
            abortPhase(invalid);
            return;
        }

        // Don't advance until at least one game tick has passed since the break tick.
        if (phase == Phase.AWAIT_PLANT && minecraft.level.getGameTime() <= pendingStartGameTime) {
            return;
        }

        if (--phaseTicks > 0) {
            return;
        }

        if (phase == Phase.AWAIT_PLANT) {
            doPlant(minecraft, player);
        } else {
            doVerify(minecraft, player);
        }
    }

    /**
     * Returns a short reason for the first condition that should end the pending harvest, or null
     * when it may continue; abortPhase only logs the string.
     */
    private static String invalidReason(Minecraft minecraft, LocalPlayer player) {
        if (player == null || minecraft.level == null || minecraft.gameMode == null) {
            return "env_null";
        }
        // Compared by identity, so any different ClientLevel instance ends the harvest.
        if (pendingLevel != null && minecraft.level != pendingLevel) {
            return "dimension_changed";
        }
        if (!player.isAlive()) {
            return "dead";
        }
        if (player.isSpectator()) {
            return "spectator";
        }
        if (minecraft.gameMode.getPlayerMode() == GameType.SPECTATOR) {
            return "spectator_mode";
        }
        if (player.isUsingItem()) {
            return "using_item";
        }
        if (minecraft.isPaused()) {
            return "paused";
        }
        if (player.containerMenu != player.inventoryMenu) {
            return "container_open";
        }
        return null;
    }

    /**
     * Plants only once the crop position has become replaceable, meaning the break has shown up in
     * the client level; otherwise the harvest ends without planting. The seed is looked up again
     * because the inventory may have changed since beginHarvest.
     */
    private static void doPlant(Minecraft minecraft, LocalPlayer player) {
        BlockState state = minecraft.level.getBlockState(pendingCropPos);
        if (!state.canBeReplaced()) {
            if (VERBOSE) {
                AfkFarmCommon.LOGGER.info(
                        "AFK_PHASE plant_skip_occupied pos={} state={} gameTime={}",
                        pendingCropPos,
                        state,
                        minecraft.level.getGameTime()
                );
            }
            resetPhase();
            return;
        }

        SeedPlan plan = findSeed(player, pendingSeedItem);
        if (plan == null) {
            hint(player, "msg.afkfarm.no_seed");
            if (VERBOSE) {
                AfkFarmCommon.LOGGER.info(
                        "AFK_PHASE plant_skip_no_seed pos={} gameTime={}",
                        pendingCropPos,
                        minecraft.level.getGameTime()
                );
            }
            resetPhase();
            return;
        }

        pendingPlantHand = plan.hand();
        // A seed held outside the hands is swapped into the selected hotbar slot for the use, then
        // swapped back straight after, so the selected slot ends up holding its former stack.
        if (plan.swap()) {
            clickSwap(minecraft, player, plan.menuSlot(), plan.hotbarIndex());
            pendingSwapped = true;
            pendingMenuSlot = plan.menuSlot();
            pendingHotbarIndex = plan.hotbarIndex();
        }

        // Aims from above at the centre of the farmland's top face (for farmland at 10,63,-4 the
        // point is 10.5,64.0,-3.5), so the seed is placed in the block above, the position that
        // was broken.
        BlockHitResult plantHit = new BlockHitResult(
                Vec3.atCenterOf(pendingFarmlandPos).add(0.0D, 0.5D, 0.0D),
                Direction.UP,
                pendingFarmlandPos,
                false
        );
        InteractionResult result = minecraft.gameMode.useItemOn(player, plan.hand(), plantHit);
        player.swing(plan.hand());

        if (plan.swap()) {
            clickSwap(minecraft, player, plan.menuSlot(), plan.hotbarIndex());
            pendingSwapped = false;
        }

        if (VERBOSE) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_PHASE plant pos={} hand={} swapped={} result={} gameTime={}",
                    pendingCropPos,
                    plan.hand(),
                    plan.swap(),
                    result,
                    minecraft.level.getGameTime()
            );
        }

        // Planting is not confirmed here; the result is only logged, and doVerify checks the block
        // two ticks later.
        phase = Phase.AWAIT_VERIFY;
        phaseTicks = VERIFY_DELAY_TICKS;
    }

    /**
     * Checks that the expected crop block type is back at the position; growth age is not
     * compared. A mismatch is logged at info level even without verbose mode, and either way the
     * phase returns to IDLE.
     */
    private static void doVerify(Minecraft minecraft, LocalPlayer player) {
        // Block coordinates shift right by 4 to chunk coordinates, flooring negatives, so x = -17
        // gives chunk -2; an unloaded chunk ends the harvest without a verdict.
        if (!minecraft.level.hasChunk(pendingCropPos.getX() >> 4, pendingCropPos.getZ() >> 4)) {
            if (VERBOSE) {
                AfkFarmCommon.LOGGER.info(
                        "AFK_PHASE verify_skip_no_chunk pos={} gameTime={}",
                        pendingCropPos,
                        minecraft.level.getGameTime()
                );
            }
            resetPhase();
            return;
        }

        BlockState actual = minecraft.level.getBlockState(pendingCropPos);
        boolean ok = actual.getBlock() == pendingCropBlock;

        if (VERBOSE) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_PHASE verify pos={} expected={} actual={} ok={} gameTime={}",
                    pendingCropPos,
                    pendingCropBlock,
                    actual,
                    ok,
                    minecraft.level.getGameTime()
            );
        }
        if (!ok) {
            AfkFarmCommon.LOGGER.info(
                    "AFK_PLANT_LOST pos={} expected={} actual={} gameTime={}",
                    pendingCropPos,
                    pendingCropBlock,
                    actual,
                    minecraft.level.getGameTime()
            );
        }
        resetPhase();
    }

    /**
     * Ends the harvest early, first swapping the seed back if a swap is still recorded and the
     * player exists with only the inventory menu open. Called while IDLE it just clears the state.
     */
    private static void abortPhase(String reason) {
        if (phase == Phase.IDLE) {
            resetPhase();
            return;
        }

        if (pendingSwapped) {
            Minecraft minecraft = Minecraft.getInstance();
            if (minecraft.player != null
                    && minecraft.gameMode != null
                    && minecraft.player.containerMenu == minecraft.player.inventoryMenu) {
                clickSwap(minecraft, minecraft.player, pendingMenuSlot, pendingHotbarIndex);
            }
        }

        if (VERBOSE) {
            Minecraft minecraft = Minecraft.getInstance();
            AfkFarmCommon.LOGGER.info(
                    "AFK_PHASE abort reason={} phase={} pos={} gameTime={}",
                    reason,
                    phase,
                    pendingCropPos,
                    minecraft.level == null ? -1L : minecraft.level.getGameTime()
            );
        }
        resetPhase();
    }

    /**
     * Returns every pending field to its idle default; the -1 slot indices make clickSwap do
     * nothing if passed along.
     */
    private static void resetPhase() {
        phase = Phase.IDLE;
        phaseTicks = 0;
        pendingStartGameTime = 0L;
        pendingLevel = null;
        pendingCropPos = null;
        pendingFarmlandPos = null;
        pendingFace = null;
        pendingCropBlock = null;
        pendingSeedItem = null;
        pendingSwapped = false;
        pendingMenuSlot = -1;
        pendingHotbarIndex = -1;
        pendingPlantHand = null;
    }

    // ---- Seed selection uses local client state.

    private static SeedPlan findSeed(LocalPlayer player, Item seedItem) {
        // Search order is main hand, off hand, then inventory indexes 0 to 35, where 0 to 8 are
        // the hotbar; the first match wins, and only a match outside the selected slot needs a
        // swap.
        if (player.getMainHandItem().getItem() == seedItem) {
            return new SeedPlan(InteractionHand.MAIN_HAND, false, -1, -1, "main hand");
        }
        if (player.getOffhandItem().getItem() == seedItem) {
            return new SeedPlan(InteractionHand.OFF_HAND, false, -1, -1, "off hand");
        }

        Inventory inventory = player.getInventory();
        int selected = inventory.getSelectedSlot();
        for (int i = 0; i < 36; i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.getItem() != seedItem) {
                continue;
            }
            if (i == selected) {
                return new SeedPlan(InteractionHand.MAIN_HAND, false, -1, -1, "selected slot");
            }
            // Converts an inventory index to the inventory menu's numbering, where the hotbar sits
            // at 36 to 44 and the main grid keeps 9 to 35: index 3 becomes 39, index 20 stays 20.
            int menuSlot = i < 9 ? i + 36 : i;
            return new SeedPlan(
                    InteractionHand.MAIN_HAND,
                    true,
                    menuSlot,
                    selected,
                    "inventory slot " + i
            );
        }

        return null;
    }

    /**
     * Negative indices or a missing adapter or game mode make this do nothing. A second call with
     * the same arguments exchanges the two stacks back.
     */
    private static void clickSwap(Minecraft minecraft, LocalPlayer player, int menuSlot, int hotbarIndex) {
        if (versionAdapter == null || minecraft.gameMode == null || menuSlot < 0 || hotbarIndex < 0) {
            return;
        }
        versionAdapter.swapSlot(minecraft, player, menuSlot, hotbarIndex);
    }

    /**
     * Rate-limits overlay hints by wall-clock time: after one at 1000 ms, a request at 2500 ms is
     * dropped (gap 1500) and one at 3000 ms is shown.
     */
    private static void hint(LocalPlayer player, String translationKey) {
        long now = System.currentTimeMillis();
        if (now - lastHintAt < HINT_COOLDOWN_MS) {
            return;
        }
        lastHintAt = now;
        versionAdapter.sendOverlay(player, Component.translatable(translationKey));
    }

    /**
     * hand is the hand used for planting; swap marks that menuSlot must be exchanged with
     * hotbarIndex first; source only labels the plan in logs.
     */
    private record SeedPlan(
            InteractionHand hand,
            boolean swap,
            int menuSlot,
            int hotbarIndex,
            String source
    ) {}

    /**
     * face is the side hit by the crosshair and is passed to startDestroyBlock; farmlandPos is the
     * block below cropPos.
     */
    private record HarvestTarget(
            BlockPos cropPos,
            BlockPos farmlandPos,
            Direction face,
            Block cropBlock,
            Item seedItem
    ) {}
}
