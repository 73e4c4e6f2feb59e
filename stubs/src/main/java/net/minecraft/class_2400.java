// Stand-in for the game's DefaultParticleType, not the game's code.
package net.minecraft;

public record class_2400(String id) implements class_2394 {
    @Override
    public String toString() {
        return id;
    }
}
