// Stand-in for the game's DamageSource: its kind and attacker. Not the game's code.
package net.minecraft;

public record class_1282(String name, class_1297 attacker) {
    @Override
    public String toString() {
        return attacker == null ? name : name + " by " + attacker.name();
    }
}
