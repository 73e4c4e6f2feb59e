// Stand-in for the game's ServerWorld: records particles as events. Not the game's code.
package net.minecraft;

import java.util.List;

public class class_3218 extends class_1937 {
    public class_3218(List<String> events) {
        super(false, events);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                  double deltaX, double deltaY, double deltaZ, double speed) {
        event("particles " + particle + " x" + count + " at " + new class_243(x, y, z));
        return count;
    }
}
