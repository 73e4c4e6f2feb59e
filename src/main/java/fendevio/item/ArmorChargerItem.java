/*
 * Defines a stackable item, up to 16 per stack. When used on the server, it restores every worn
 * Iron Man piece that has damage to full durability. It checks the four armor slots and repairs
 * each damaged stack that matches one of the four mod armor items. If any was repaired, it plays a
 * sound and takes one charger from non-creative players. If nothing needed repair, it sends the
 * player a message and returns a pass result, and the client side returns success without changing
 * anything.
 */
package fendevio.item;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import fendevio.RepulsorFlightArmor;

/**
 * Armor charger item — when used, repairs all damaged Iron Man armor pieces
 * the player is currently wearing. Consumes one charger per repair session
 * outside creative mode.
 */
public class ArmorChargerItem extends class_1792 {

    public ArmorChargerItem(class_1792.class_1793 settings) {
        super(settings.method_7889(16));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            boolean repairedAny = false;

            // Covers the head, chest, legs and feet slots in turn; hand slots are never checked.
            for (class_1304 slot : new class_1304[]{class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
                class_1799 armorPiece = user.method_6118(slot);
                // Skips empty slots, items without durability and pieces already at zero damage,
                // so undamaged armor never counts toward repairedAny.
                if (!armorPiece.method_7960() && armorPiece.method_7963() && armorPiece.method_7919() > 0) {
                    if (armorPiece.method_31574(RepulsorFlightArmor.IRON_MAN_HELMET_ITEM) ||
                        armorPiece.method_31574(RepulsorFlightArmor.REPULSOR_FLIGHT_ARMOR_ITEM) ||
                        armorPiece.method_31574(RepulsorFlightArmor.IRON_MAN_LEGGINGS_ITEM) ||
                        armorPiece.method_31574(RepulsorFlightArmor.IRON_MAN_BOOTS_ITEM)) {
                        // Setting damage to 0 restores full durability in one step, however worn
                        // the piece was.
                        armorPiece.method_7974(0);
                        repairedAny = true;
                    }
                }
            }

            if (repairedAny) {
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14891, class_3419.field_15248, 0.8f, 1.3f);
                // Creative players keep the charger; otherwise one item is used per activation,
                // even when several pieces were fixed.
                if (!user.method_7337()) {
                    stack.method_7934(1);
                }
                return class_1271.method_29237(stack, world.method_8608());
            } else {
                // No damaged armor found
                user.method_7353(class_2561.method_43471("item.repulsor-flight-armor-ziyo6rvc.armor_charger.no_damage")
                        .method_27692(class_124.field_1080), true);
                // A pass result leaves the charger stack untouched when nothing needed repair.
                return class_1271.method_22430(stack);
            }
        }

        // The client returns success without repairing anything; only the server branch changes
        // armor or the stack.
        return class_1271.method_29237(stack, world.method_8608());
    }
}
