// Stand-in for the game's Text: translatable keys looked up in the loaded lang files. Not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2561 {
    /** Every loaded en_us.json, key to text. */
    Map<String, String> LANGUAGE = new HashMap<>();

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    String getString();
}
