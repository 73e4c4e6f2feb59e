// Stand-in for the game's Explosion: recorded, not simulated. Not the game's code.
package net.minecraft;

public record class_1927(class_1297 source, class_243 pos, float power) {
}
