// Stand-in for the game's World: a flat world (solid below y = 0) with an entity list, recording sounds and
// explosions as events. Not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    private final List<class_1297> entities = new ArrayList<>();
    private final List<String> events;

    public class_1937(boolean isClient, List<String> events) {
        this.field_9236 = isClient;
        this.events = events;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public void event(String event) {
        events.add(event);
    }

    boolean isSolid(class_243 point) {
        return point.field_1351 < 0;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        event("spawned " + entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Raises each entity's age and ticks it, then drops the removed ones. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_31481()) continue;
            entity.field_6012++;
            entity.method_5773();
        }
        entities.removeIf(class_1297::method_31481);
    }

    /**
     * Ignores except and only records an event; the game plays the sound to nearby players other
     * than except.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        event("sound " + sound + " at " + new class_243(x, y, z) + " volume " + volume + " pitch " + pitch);
    }

    /**
     * Only records the explosion; the game's also damages entities and breaks blocks.
     */
    public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        class_1927 explosion = new class_1927(source, new class_243(x, y, z), power);
        event("explosion of power " + power + " at " + explosion.pos());
        return explosion;
    }

    public enum class_7867 {
        field_40891
    }
}
