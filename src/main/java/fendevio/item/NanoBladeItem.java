/*
 * Defines a sword on tool material class_1834.field_8923 that, on each hit, calls method_5639(4)
 * on the target and plays a sound at the attacker's position.
 */
package fendevio.item;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Nano-blade — a high-tech sword that sets its target on fire on hit.
 */
public class NanoBladeItem extends class_1829 {

    /**
     * Both values go to the sword constructor together with the material; the speed value is
     * negative.
     */
    private static final int ATTACK_DAMAGE = 3;
    private static final float ATTACK_SPEED = -2.0f;

    public NanoBladeItem(class_1792.class_1793 settings) {
        // The stack limit is set to 1 before the settings are passed on.
        super(class_1834.field_8923, ATTACK_DAMAGE, ATTACK_SPEED, settings.method_7889(1));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Set the target on fire
        target.method_5639(4);

        // Sound
        attacker.method_37908().method_43128(
                null,
                attacker.method_23317(), attacker.method_23318(), attacker.method_23321(),
                class_3417.field_14706, class_3419.field_15248,
                0.6f, 1.2f
        );
        // The parent's hit logic is not called; this override only adds the fire and sound effects
        // and reports true.
        return true;
    }

}
