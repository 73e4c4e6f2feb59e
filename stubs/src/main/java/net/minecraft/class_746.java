// Stand-in for the game's ClientPlayerEntity: it shares the server player's inventory and cooldowns, the stand-in's
// whole sync. Not the game's code.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 world, class_1657 serverPlayer) {
        super(world, serverPlayer.method_31548(), serverPlayer.method_7357());
    }
}
