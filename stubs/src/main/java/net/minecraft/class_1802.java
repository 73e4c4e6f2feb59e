// Stand-in for the game's Items: only the vanilla items the mod names, under their vanilla ids. Not the game's code.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8747 = register("blue_stained_glass_pane");
    public static final class_1792 field_8626 = register("tnt");
    public static final class_1792 field_8639 = register("firework_rocket");
    public static final class_1792 field_8620 = register("iron_ingot");

    private static class_1792 register(String path) {
        return class_2378.method_39197(class_7923.field_41178,
                class_5321.method_29179(class_7924.field_41197, new class_2960(path)),
                new class_1792(new class_1792.class_1793()));
    }
}
