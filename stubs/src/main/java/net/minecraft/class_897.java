// Stand-in for the game's EntityRenderer: it only exists, nothing is rendered. Not the game's code.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
}
