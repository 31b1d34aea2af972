// Stand-in for the game's Blocks (not the real class): the blocks the mod and its example use.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block DIRT = new Block("dirt");
    public static final Block FARMLAND = new Block("farmland");
    public static final Block CARROTS = new CropBlock("carrots");
    public static final Block POTATOES = new CropBlock("potatoes");
    public static final Block WHEAT = new CropBlock("wheat");

    private Blocks() {}
}
