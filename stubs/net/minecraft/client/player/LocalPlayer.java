// Stand-in for the game's local player (not the real class): position, look, inventory, flags and
// messages, with a pick() that walks from the eyes along the look.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * This stub does less than the game's player in several places. pick() walks the look in
 * 0.01-block steps and ignores partialTick and includeFluids, where the game casts an exact ray.
 * swing() does nothing. Chat and overlay messages go to standard output with [chat] and [overlay]
 * prefixes instead of the screen.
 */
public class LocalPlayer {
    private static final double EYE_HEIGHT = 1.62D;
    private static final double PICK_STEP = 0.01D;

    public int tickCount;
    public boolean alive = true;
    public boolean spectator;
    public boolean sleeping;
    public boolean usingItem;
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(0);
    public AbstractContainerMenu containerMenu = inventoryMenu;

    private final ClientLevel level;
    private final Inventory inventory = new Inventory();
    private ItemStack offhand = ItemStack.EMPTY;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private float yHeadRot;

    public LocalPlayer(ClientLevel level) {
        this.level = level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Yaw 0 faces +Z and grows clockwise seen from above; positive pitch looks down. */
    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYHeadRot() {
        return yHeadRot;
    }

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    /** Turns body and head to look from the eyes at the target. */
    public void lookAt(Vec3 target) {
        double dx = target.x - x;
        double dy = target.y - (y + EYE_HEIGHT);
        double dz = target.z - z;
        setYRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
        setYHeadRot(yRot);
        setXRot((float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz))));
    }

    public double blockInteractionRange() {
        return 4.5D;
    }

    /** The first non-air block on the look within range, with the face the look entered; else a miss. */
    public HitResult pick(double range, float partialTick, boolean includeFluids) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        Vec3 eye = new Vec3(x, y + EYE_HEIGHT, z);
        Vec3 look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        BlockPos last = BlockPos.containing(eye.x, eye.y, eye.z);
        Vec3 point = eye;
        for (double t = 0.0D; t <= range; t += PICK_STEP) {
            point = eye.add(look.x * t, look.y * t, look.z * t);
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (pos.equals(last)) {
                continue;
            }
            if (!level.getBlockState(pos).isAir()) {
                Direction face = Direction.getNearest(last.getX() - pos.getX(), last.getY() - pos.getY(), last.getZ() - pos.getZ());
                return new BlockHitResult(point, face, pos, false);
            }
            last = pos;
        }
        return BlockHitResult.miss(point, Direction.getNearest(-look.x, -look.y, -look.z), last);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelectedItem();
    }

    public ItemStack getOffhandItem() {
        return offhand;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) {
            inventory.setItem(inventory.getSelectedSlot(), stack);
        } else {
            offhand = stack;
        }
    }

    public boolean isAlive() {
        return alive;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    public boolean isUsingItem() {
        return usingItem;
    }

    /** The arm swing is only drawn by the game; nothing to do here. */
    public void swing(InteractionHand hand) {
    }

    public void sendSystemMessage(Component message) {
        System.out.println("[chat] " + message.getString());
    }

    public void sendOverlayMessage(Component message) {
        System.out.println("[overlay] " + message.getString());
    }
}
