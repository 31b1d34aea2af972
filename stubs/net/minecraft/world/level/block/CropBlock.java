// Stand-in for the game's CropBlock (not the real class): a crop that is ripe at age 7.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block {
    public static final int MAX_AGE = 7;

    public CropBlock(String name) {
        super(name);
    }

    public int getAge(BlockState state) {
        return state.age;
    }

    /**
     * Returns a new state; the game reuses one state per age.
     */
    public BlockState getStateForAge(int age) {
        return new BlockState(this, age);
    }

    public boolean isMaxAge(BlockState state) {
        return getAge(state) >= MAX_AGE;
    }
}
