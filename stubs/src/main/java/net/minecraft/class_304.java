// Stand-in for the game's KeyBinding: counts presses, and wasPressed consumes one. Not the game's code.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    /**
     * Drops the input type, which the game's KeyBinding keeps with the key code.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public void press() {
        timesPressed++;
    }

    public String method_1431() {
        return translationKey;
    }

    public int getCode() {
        return code;
    }

    public String method_1423() {
        return category;
    }
}
