// Stand-in for the game's ToolMaterial, not the game's code.
package net.minecraft;

public interface class_1832 {
    int method_8025();

    float method_8028();
}
