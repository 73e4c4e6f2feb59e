// Stand-in for the game's PlayerEntity: inventory, equipment, cooldowns, creative flag and messages. Not the game's code.
package net.minecraft;

public class class_1657 extends class_1309 {
    static final class_1299<class_1657> TYPE =
            new class_1299<>(null, class_1311.field_17715, class_4048.method_18385(0.6f, 1.8f), 32, 2);

    private final class_1661 inventory;
    private final class_1796 cooldowns;
    private boolean creative;

    protected class_1657(class_1937 world, class_1661 inventory, class_1796 cooldowns) {
        super(TYPE, world);
        this.inventory = inventory;
        this.cooldowns = cooldowns;
    }

    @Override
    public double method_23320() {
        return method_23318() + 1.62;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(slot.inventorySlot);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(slot.inventorySlot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? method_6047() : method_6079();
    }

    public class_1799 method_6047() {
        return inventory.method_5438(inventory.field_7545);
    }

    public class_1799 method_6079() {
        return inventory.method_5438(class_1661.OFF_HAND);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(hand == class_1268.field_5808 ? inventory.field_7545 : class_1661.OFF_HAND, stack);
    }

    /**
     * Ignores retainOwnership and spawns the item with no velocity or pickup delay, even for an
     * empty stack; the game returns null for an empty stack and throws the item along the player's
     * look.
     */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        method_37908().event((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        cooldowns.tick();
    }

    @Override
    public String name() {
        return "player";
    }
}
