// Stand-in for the game's EquipmentSlot (armor slots only), with each slot's place in the player inventory. Not the game's code.
package net.minecraft;

public enum class_1304 {
    field_6166("feet", 36), field_6172("legs", 37), field_6174("chest", 38), field_6169("head", 39);

    public final String id;
    final int inventorySlot;

    class_1304(String id, int inventorySlot) {
        this.id = id;
        this.inventorySlot = inventorySlot;
    }
}
