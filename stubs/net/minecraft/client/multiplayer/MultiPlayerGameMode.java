// Stand-in for the game's client game mode (not the real class): breaks blocks, plants carrots and
// potatoes on farmland and swaps inventory stacks, acting on the client's world at once.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.BlockHitResult;

import java.util.Map;

public class MultiPlayerGameMode {
    private static final Map<Item, CropBlock> PLANTS = Map.of(
            Items.CARROT, (CropBlock) Blocks.CARROTS,
            Items.POTATO, (CropBlock) Blocks.POTATOES);

    private final Minecraft minecraft;
    private GameType localPlayerMode = GameType.SURVIVAL;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public GameType getPlayerMode() {
        return localPlayerMode;
    }

    public void setLocalMode(GameType mode) {
        localPlayerMode = mode;
    }

    /** Breaks a non-air block to air; false on air. */
    public boolean startDestroyBlock(BlockPos pos, Direction face) {
        ClientLevel level = minecraft.level;
        if (level.getBlockState(pos).isAir()) {
            return false;
        }
        // Here any non-air block breaks at once with no server round trip; in the game only
        // instant-break blocks do.
        level.setBlockAndUpdate(pos, Blocks.AIR.defaultBlockState());
        return true;
    }

    /** A carrot or potato used on the top of farmland under a free cell plants that crop at age 0. */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        ClientLevel level = minecraft.level;
        ItemStack stack = player.getItemInHand(hand);
        CropBlock crop = PLANTS.get(stack.getItem());
        BlockPos above = hit.getBlockPos().above();
        if (crop == null
                || hit.getDirection() != Direction.UP
                || level.getBlockState(hit.getBlockPos()).getBlock() != Blocks.FARMLAND
                || !level.getBlockState(above).canBeReplaced()) {
            return InteractionResult.PASS;
        }
        level.setBlockAndUpdate(above, crop.getStateForAge(0));
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    /**
     * SWAP on the inventory menu swaps menu slot {@code slot} (9-35 main inventory, 36-44 hotbar
     * 0-8) with hotbar slot {@code button}.
     */
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, LocalPlayer player) {
        if (input != ContainerInput.SWAP || containerId != player.inventoryMenu.containerId || slot < 9 || slot > 44) {
            return;
        }
        Inventory inventory = player.getInventory();
        int index = slot >= 36 ? slot - 36 : slot;
        ItemStack moved = inventory.getItem(index);
        inventory.setItem(index, inventory.getItem(button));
        inventory.setItem(button, moved);
    }
}
