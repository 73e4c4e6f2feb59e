// Stand-in for the game's ParticleEffect, not the game's code.
package net.minecraft;

public interface class_2394 {
}
