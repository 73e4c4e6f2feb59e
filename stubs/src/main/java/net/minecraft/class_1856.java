// Stand-in for the game's Ingredient: the items it accepts. Not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_1856(List<class_1792> items) {
    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> accepted = new ArrayList<>();
        for (class_1935 item : items) accepted.add(item.method_8389());
        return new class_1856(accepted);
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
