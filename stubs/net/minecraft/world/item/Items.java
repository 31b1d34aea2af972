// Stand-in for the game's Items (not the real class): the items the mod and its example use.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item("air");
    public static final Item CARROT = new Item("carrot");
    public static final Item POTATO = new Item("potato");
    public static final Item IRON_HOE = new Item("iron_hoe");

    private Items() {}
}
