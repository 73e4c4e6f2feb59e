// Stand-in for the game's PlayerInventory: 36 main slots, 4 armor slots and the off hand. Not the game's code.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    static final int MAIN_SIZE = 36;
    static final int OFF_HAND = 40;

    private final class_1799[] stacks = new class_1799[41];
    /** The selected hotbar slot, the main hand. */
    public int field_7545;

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    /** Merges into main slots of the same item with room, then fills empty ones; true if all went in. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            class_1799 slot = stacks[i];
            if (!slot.method_7960() && slot.item == stack.item && slot.damage == stack.damage) {
                int moved = Math.min(stack.count, stack.item.maxCount - slot.count);
                if (moved > 0) {
                    slot.count += moved;
                    stack.count -= moved;
                }
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) stacks[i] = stack.method_7971(stack.item.maxCount);
        }
        return stack.method_7960();
    }
}
