// Stand-in for the game's RegistryKeys, not the game's code.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = root("entity_type");
    public static final class_5321<class_2378<class_1792>> field_41197 = root("item");

    private static <T> class_5321<class_2378<T>> root(String name) {
        return new class_5321<>(new class_2960("root"), new class_2960(name));
    }
}
