// Stand-in for the game's ItemCooldownManager: ticks left per item. Not the game's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> ticksLeft = new LinkedHashMap<>();

    public void method_7906(class_1792 item, int ticks) {
        ticksLeft.put(item, ticks);
    }

    public boolean method_7904(class_1792 item) {
        return ticksLeft.containsKey(item);
    }

    void tick() {
        ticksLeft.replaceAll((item, ticks) -> ticks - 1);
        ticksLeft.values().removeIf(ticks -> ticks <= 0);
    }

    @Override
    public String toString() {
        return ticksLeft.toString();
    }
}
