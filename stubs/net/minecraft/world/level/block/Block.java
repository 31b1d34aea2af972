// Stand-in for the game's Block (not the real class): a block type, known by name.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final String name;

    public Block(String name) {
        this.name = name;
    }

    /**
     * Returns a new state on each call; the game returns one shared state.
     */
    public BlockState defaultBlockState() {
        return new BlockState(this, 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
