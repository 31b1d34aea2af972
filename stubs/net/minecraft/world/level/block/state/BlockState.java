// Stand-in for the game's BlockState (not the real class): a block and, for crops, its age.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;

public final class BlockState {
    public final int age;
    private final Block block;

    public BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    /** Only air is replaced by a placed block. */
    public boolean canBeReplaced() {
        // Unlike here, the game also replaces blocks such as water and short grass.
        return isAir();
    }

    @Override
    public String toString() {
        return block instanceof CropBlock ? block + "[age=" + age + "]" : block.toString();
    }
}
