// Stand-in for the game's container menu (not the real class): only its id.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
    public final int containerId;

    public AbstractContainerMenu(int containerId) {
        this.containerId = containerId;
    }
}
