// Stand-in for the game's DamageSources, not the game's code.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player_attack", attacker);
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob_attack", attacker);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null);
    }
}
