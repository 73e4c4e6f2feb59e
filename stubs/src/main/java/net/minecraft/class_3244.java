// Stand-in for the game's ServerPlayNetworkHandler, not the game's code.
package net.minecraft;

public class class_3244 {
}
