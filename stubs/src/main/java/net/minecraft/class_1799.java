// Stand-in for the game's ItemStack: item, count and damage. Not the game's code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    final class_1792 item;
    int count;
    int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /**
     * Has no air check, which the game's isEmpty also makes.
     */
    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7963() {
        return !method_7960() && item.maxDamage > 0;
    }

    public int method_7919() {
        return damage;
    }

    public int method_7936() {
        return item == null ? 0 : item.maxDamage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, damage);
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        class_1799 split = method_7972();
        split.count = taken;
        count -= taken;
        return split;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    /**
     * Adds damage and a glint mark to the game's count-and-item form.
     */
    @Override
    public String toString() {
        if (method_7960()) return "empty";
        return count + " " + item + (method_7963() ? " damage " + damage + "/" + item.maxDamage : "")
                + (item.method_7886(this) ? " (glint)" : "");
    }
}
