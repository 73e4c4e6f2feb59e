// Stand-in for the game's ProjectileEntity: owner, and collisions handed to the entity and block hooks. Not the game's code.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    protected void method_7488(class_239 hit) {
        switch (hit.method_17783()) {
            case field_1331 -> method_7454((class_3966) hit);
            case field_1332 -> method_24920((class_3965) hit);
            default -> { }
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    protected boolean method_26958(class_1297 entity) {
        return entity.method_5863() && !entity.method_31481();
    }
}
