/*
 * Defines one armor material constant, REPULSOR_MAT, and answers each class_1741 query from the
 * values passed to its constructor. Per-slot queries first go through armorTypeIndex, which turns
 * the slot into an index into the four-entry BASE_DURABILITY and protectionAmounts arrays.
 */
package fendevio;

import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum ModArmorMaterials implements class_1741 {
    REPULSOR_MAT(
        RepulsorFlightArmor.MOD_ID + ":fendevio",
        37,
        new int[]{3, 8, 6, 3},
        15,
        class_3417.field_14862,
        3.0f,
        0.1f,
        () -> class_1856.method_8091(class_1802.field_8620)
    );

    /**
     * Multiplied by durabilityMultiplier in method_48402 and indexed by armorTypeIndex, so it must
     * keep exactly four entries in the same order as protectionAmounts.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantability;
    private final class_3414 equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<class_1856> repairIngredientSupplier;

    ModArmorMaterials(
        String name,
        int durabilityMultiplier,
        int[] protectionAmounts,
        int enchantability,
        class_3414 equipSound,
        float toughness,
        float knockbackResistance,
        Supplier<class_1856> repairIngredientSupplier
    ) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantability = enchantability;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredientSupplier = repairIngredientSupplier;
    }

    // Maps an armor type to its index in the per-slot arrays (helmet, chestplate, leggings, boots).
    private static int armorTypeIndex(class_1738.class_8051 type) {
        // Any constant other than the four listed falls back to index 0 instead of failing, so it
        // gets the first entry's values.
        return switch (type) {
            case field_41934 -> 0;
            case field_41935 -> 1;
            case field_41936 -> 2;
            case field_41937 -> 3;
            default -> 0;
        };
    }

    /**
     * Calling this empty method makes the JVM initialize the enum, which constructs REPULSOR_MAT
     * at a known point during startup.
     */
    public static void init() {}

    @Override
    public int method_48402(class_1738.class_8051 slot) {
        // For slot index 1 this is 15 * 37 = 555; for index 3 it is 11 * 37 = 407.
        return BASE_DURABILITY[armorTypeIndex(slot)] * durabilityMultiplier;
    }

    @Override
    public int method_48403(class_1738.class_8051 slot) {
        // Reads the array that was passed to the constructor; for REPULSOR_MAT, index 1 gives 8.
        return protectionAmounts[armorTypeIndex(slot)];
    }

    @Override
    public int method_7699() {
        return enchantability;
    }

    @Override
    public class_3414 method_7698() {
        return equipSound;
    }

    @Override
    public class_1856 method_7695() {
        // Calls the supplier on each request instead of holding an ingredient built when the enum
        // was constructed.
        return repairIngredientSupplier.get();
    }

    @Override
    public String method_7694() {
        return name;
    }

    @Override
    public float method_7700() {
        return toughness;
    }

    @Override
    public float method_24355() {
        return knockbackResistance;
    }
}
