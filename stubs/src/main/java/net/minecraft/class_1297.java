// Stand-in for the game's Entity: position, motion, rotation, age and fire in the flat world. Not the game's code.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private boolean noGravity;
    private boolean removed;
    private int fireTicks;
    public int field_6012;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    protected abstract void method_5693();

    public class_1299<?> getType() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public double method_23320() {
        return pos.field_1351 + 0.85 * type.dimensions().height();
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1019(new class_243(x, y, z));
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The look vector: yaw 0 looks along +z, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here; the game interpolates yaw and pitch with it.
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5639(int seconds) {
        // Overwrites fireTicks, while the game's version never lowers them.
        fireTicks = seconds * 20;
    }

    public int method_20802() {
        return fireTicks;
    }

    public class_8109 method_48923() {
        return new class_8109();
    }

    public class_238 method_5829() {
        double half = type.dimensions().width() / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.dimensions().height(), pos.field_1350 + half);
    }

    public void method_31472() {
        if (!removed) world.event("removed " + name());
        removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5863() {
        return false;
    }

    public void method_5773() {
        // Only counts fire down, with none of the game's burn damage.
        if (fireTicks > 0) fireTicks--;
    }

    /** The entity type's id path, as the start prints it. */
    public String name() {
        class_2960 id = class_7923.field_41177.getId(type);
        return id == null ? "entity" : id.path();
    }

    @Override
    public String toString() {
        return name() + " at " + pos;
    }
}
