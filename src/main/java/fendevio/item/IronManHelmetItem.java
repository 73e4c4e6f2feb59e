/*
 * Defines the head armor piece on the mod's repulsor material, which puts itself into an empty
 * head slot on use and shows two tooltip lines.
 */
package fendevio.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import fendevio.ModArmorMaterials;

/**
 * Iron Man's helmet.
 * Same material as other armor parts.
 * Automatically put on when used in the right-click.
 */
public class IronManHelmetItem extends class_1738 {

    public IronManHelmetItem(class_1792.class_1793 settings) {
        // The stack limit is set to 1 on the settings before they reach the parent constructor.
        super(ModArmorMaterials.REPULSOR_MAT, class_1738.class_8051.field_41934, settings.method_7889(1));
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 heldItem = user.method_5998(hand);
        class_1799 headSlot = user.method_6118(class_1304.field_6169);
        // Equips only into an empty head slot; an existing helmet is left in place.
        if (headSlot.method_7960()) {
            // Splitting one item off moves it from the hand to the head slot, reducing the held
            // stack by one.
            user.method_5673(class_1304.field_6169, heldItem.method_7971(1));
            // Reads the hand afresh so the result carries the remaining stack after the split.
            return class_1271.method_29237(user.method_5998(hand), world.method_8608());
        } else {
            // Occupied slot: fail result, no item moved.
            return class_1271.method_22430(user.method_5998(hand));
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("item.repulsor-flight-armor-ziyo6rvc.iron_man_helmet.tooltip")
                .method_27695(class_124.field_1065, class_124.field_1067));
        // The second key ends in .scan and uses a single formatting code, unlike the two used
        // above.
        tooltip.add(class_2561.method_43471("item.repulsor-flight-armor-ziyo6rvc.iron_man_helmet.tooltip.scan")
                .method_27692(class_124.field_1075));
    }
}
