// Stand-in for the game's TypedActionResult, not the game's code.
package net.minecraft;

public record class_1271<T>(String result, T value, boolean swingHand) {
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>("success", value, swingHand);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>("pass", value, false);
    }
}
