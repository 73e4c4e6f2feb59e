// Stand-in for the game's SoundEvents (the sounds the mod names), not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14862 = of("item.armor.equip_iron");
    public static final class_3414 field_15191 = of("item.armor.equip_chain");
    public static final class_3414 field_14698 = of("item.trident.return");
    public static final class_3414 field_14891 = of("block.beacon.power_select");
    public static final class_3414 field_14706 = of("entity.player.attack.sweep");

    private static class_3414 of(String path) {
        return new class_3414(new class_2960(path));
    }
}
