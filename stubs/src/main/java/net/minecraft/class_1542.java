// Stand-in for the game's ItemEntity: a dropped stack. Not the game's code.
package net.minecraft;

public class class_1542 extends class_1297 {
    private static final class_1299<class_1542> TYPE =
            new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.25f, 0.25f), 6, 20);

    private final class_1799 stack;

    /**
     * Sets no velocity here, while the game's constructor gives the item a small random one.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void method_5693() {
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    public String name() {
        return "item " + stack;
    }
}
