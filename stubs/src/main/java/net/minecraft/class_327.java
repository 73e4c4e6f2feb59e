// Stand-in for the game's TextRenderer: the font that the stand-in DrawContext draws with. Not the game's code.
package net.minecraft;

import java.awt.Font;

public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 10);
}
