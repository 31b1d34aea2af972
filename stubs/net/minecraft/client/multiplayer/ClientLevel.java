// Stand-in for the game's client world (not the real class): block states by position and the
// game time.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashMap;
import java.util.Map;

public class ClientLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long gameTime;

    /** Air where no block is set. */
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /** A chunk is loaded when it holds a set block. */
    public boolean hasChunk(int chunkX, int chunkZ) {
        // Unlike the game, a chunk with no set block counts as unloaded.
        return blocks.keySet().stream().anyMatch(pos -> pos.getX() >> 4 == chunkX && pos.getZ() >> 4 == chunkZ);
    }

    public long getGameTime() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
    }
}
