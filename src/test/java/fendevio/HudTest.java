/*
 * Checks the helmet overlay by rendering it through the hud command into a 1920 by 1080 PNG in a
 * temporary folder and reading pixels back, where class_332.SCENE is the color of any pixel the
 * overlay left alone. hud() also keeps the command's printed text in the text field, so text must
 * be read after the hud() call it belongs to. Every test starts wearing all four pieces, given in
 * ArmorTest.PIECES order.
 */
package fendevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 13: the helmet HUD, read from the image that the start's hud command saves. */
class HudTest {
    static final String M = RepulsorFlightArmor.MOD_ID + ":";
    final Main game = new Main();
    @TempDir
    Path dir;
    String text;

    BufferedImage hud() throws IOException {
        File file = dir.resolve("hud.png").toFile();
        text = game.run("hud 1920 1080 " + file);
        return ImageIO.read(file);
    }

    @BeforeEach
    void wearFullSet() {
        for (String piece : ArmorTest.PIECES) game.run("give " + M + piece, "use");
    }

    @Test
    void fullSetShowsBorderScanLineCrosshairAndCharge() throws IOException {
        BufferedImage image = hud();
        assertTrue(text.endsWith("text: [H 100%, C 100%, L 100%, B 100%]\n"), text);
        // x 26 at mid height is on the left border, drawn bluer than red, while x 27 just inside
        // is untouched.
        int border = image.getRGB(26, 540);
        assertTrue((border & 0xFF) > (border >> 16 & 0xFF), "blue border");
        assertEquals(class_332.SCENE, image.getRGB(27, 540));
        // The screen centre carries the crosshair.
        assertNotEquals(class_332.SCENE, image.getRGB(960, 540), "crosshair");
        game.run("tick 100");
        image = hud();
        assertNotEquals(class_332.SCENE, image.getRGB(500, 127), "scan line at 27 + age");
        // Row 27 is clear after 100 ticks, so the scan line has moved down rather than being drawn
        // twice.
        assertEquals(class_332.SCENE, image.getRGB(500, 27));
        // 277 damage of 555 leaves 278, and 278 / 555 is about 0.501, which prints as 50%.
        game.run("wear chest 277");
        image = hud();
        assertTrue(text.contains("C 50%"));
        // Offsets 150 and 170 from the bar start at x 33 fall on either side of the chest bar's
        // half-way fill in row 1013; the same offsets in the full helmet row 1001 match.
        assertNotEquals(image.getRGB(33 + 150, 1013), image.getRGB(33 + 170, 1013), "chest bar half filled");
        assertEquals(image.getRGB(33 + 150, 1001), image.getRGB(33 + 170, 1001), "helmet bar full");
    }

    @Test
    void drainedHelmetBlacksOutOnlyWhenItIsThisModsHelmet() throws IOException {
        // 480 of the helmet's 481 leaves one point, and the whole screen, corners, centre and bar
        // row, turns black.
        game.run("wear head 480");
        BufferedImage image = hud();
        for (int[] p : new int[][] {{0, 0}, {960, 540}, {1919, 1079}, {100, 1013}}) assertEquals(0xFF000000, image.getRGB(p[0], p[1]));
        // A nano blade with 249 damage in slot field_6169 instead gives no blackout, and neither
        // does an empty stack there.
        class_1799 other = new class_1799(RepulsorFlightArmor.NANO_BLADE_ITEM);
        other.method_7974(249);
        game.player.method_5673(class_1304.field_6169, other);
        assertEquals(class_332.SCENE, hud().getRGB(960, 540));
        game.player.method_5673(class_1304.field_6169, class_1799.field_8037);
        assertEquals(class_332.SCENE, hud().getRGB(960, 540));
    }

    @Test
    void nothingIsDrawnWithoutTheFullSetOrInThirdPerson() throws IOException {
        // In the back third-person view nothing is drawn and the text list is empty.
        game.run("view back");
        assertTrue(hud().getRGB(26, 540) == class_332.SCENE && text.endsWith("text: []\n"));
        game.run("view first");
        // Back in first person, emptying slot field_6166 also leaves the screen and text
        // untouched.
        game.player.method_5673(class_1304.field_6166, class_1799.field_8037);
        assertTrue(hud().getRGB(26, 540) == class_332.SCENE && text.endsWith("text: []\n"));
    }

    @Test
    void sweepOverlayShowsForEightFramesAfterABladePress() throws IOException {
        // After one press and one tick, each hud() call is one render frame with no tick between
        // them, so the sweep overlay at (990, 511) counts frames: eight show it and the ninth does
        // not.
        game.run("key y");
        game.run("tick");
        for (int frame = 0; frame < 8; frame++) assertNotEquals(class_332.SCENE, hud().getRGB(990, 511), "frame " + frame);
        assertEquals(class_332.SCENE, hud().getRGB(990, 511));
    }
}
