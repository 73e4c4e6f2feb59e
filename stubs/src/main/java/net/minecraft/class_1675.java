// Stand-in for the game's ProjectileUtil: walks the step's segment through the flat world. Not the game's code.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    public static class_239 method_49998(class_1297 entity, Predicate<class_1297> predicate, double margin) {
        class_243 start = entity.method_19538();
        class_243 velocity = entity.method_18798();
        // Samples steps + 1 points about 0.1 apart (a speed of 0.25 gives 3 steps), where the game
        // casts one continuous ray.
        int steps = Math.max(1, (int) Math.ceil(velocity.method_1033() / 0.1));
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(velocity.method_1021((double) i / steps));
            if (entity.method_37908().isSolid(point)) return new class_3965(point, false);
            for (class_1297 other : entity.method_37908().getEntities()) {
                if (other != entity && predicate.test(other) && other.method_5829().method_1014(margin).contains(point)) {
                    return new class_3966(other, point);
                }
            }
        }
        return new class_3965(start.method_1019(velocity), true);
    }
}
