// Stand-in for the game's LivingEntity: 20 health, lowered by damage. Also the start's target dummy. Not the game's code.
package net.minecraft;

public class class_1309 extends class_1297 {
    /** The target dummy's type, 0.6 x 1.8. */
    public static final class_1299<class_1309> DUMMY =
            new class_1299<>(class_1309::new, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f), 8, 3);

    private float health = 20;
    private class_1282 lastDamageSource;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693() {
    }

    /**
     * Takes off the full amount and always returns true; the game's damage also applies armor and
     * hurt cooldowns, and can return false.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        method_37908().event(name() + " took " + amount + " damage from " + source + ", health " + health);
        if (health <= 0) method_31472();
        return true;
    }

    public float method_6032() {
        return health;
    }

    public class_1282 method_6081() {
        return lastDamageSource;
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    @Override
    public String name() {
        return "mob";
    }
}
