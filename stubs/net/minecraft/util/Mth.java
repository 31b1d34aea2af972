// Stand-in for the game's Mth (not the real class): the angle maths the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    /** The same angle in the range -180 (inclusive) to 180 (exclusive). */
    public static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }
}
