// Stand-in for the game's InputUtil, with its Type. Not the game's code.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
