// Stand-in for the game's ItemGroups (the combat tab's key), not the game's code.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40202 = of("combat");

    /** The key of the tab with this name. */
    public static class_5321<class_1761> of(String name) {
        return new class_5321<>(new class_2960("item_group"), new class_2960(name));
    }
}
