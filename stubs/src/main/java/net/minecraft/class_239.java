// Stand-in for the game's HitResult, not the game's code.
package net.minecraft;

public abstract class class_239 {
    final class_243 pos;

    class_239(class_243 pos) {
        this.pos = pos;
    }

    public abstract class_240 method_17783();

    public enum class_240 {
        field_1333, field_1332, field_1331
    }
}
