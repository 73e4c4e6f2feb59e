// Stand-in for the game's DrawContext: draws into an image of the window's size over a grey scene. Not the game's code.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public static final int SCENE = 0xFF808080;

    private final BufferedImage image;
    /** Every string drawn, in order. */
    public final List<String> texts = new ArrayList<>();

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        method_25294(0, 0, width, height, SCENE);
    }

    public BufferedImage image() {
        return image;
    }

    public int method_51421() {
        return image.getWidth();
    }

    public int method_51443() {
        return image.getHeight();
    }

    /** Blends the ARGB colour over the rectangle. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        g.dispose();
    }

    /** A colour with no alpha is opaque. Returns the x where the text ends. */
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        Graphics2D g = image.createGraphics();
        g.setFont(renderer.font);
        int baseline = y + g.getFontMetrics().getAscent();
        g.setColor(Color.DARK_GRAY);
        g.drawString(text, x + 1, baseline + 1);
        g.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
        g.drawString(text, x, baseline);
        int end = x + g.getFontMetrics().stringWidth(text);
        g.dispose();
        texts.add(text);
        return end;
    }
}
