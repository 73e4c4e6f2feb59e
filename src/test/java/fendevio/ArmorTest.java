/*
 * Checks the armor pieces through the same text commands: the durability, glint, protection and
 * material that status shows, how use equips a piece, the translated tooltips, and the armor
 * charger's repair. Most tests first wear the full set with wearAll, whose give-then-use order
 * relies on each use moving the held piece into its empty slot. PIECES lists the four ids from
 * head to feet and is reused by HudTest.
 */
package fendevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Jobs 3 to 6: the armor material, putting pieces on, tooltips and the charger, through the start. */
class ArmorTest {
    static final String M = RepulsorFlightArmor.MOD_ID + ":";
    static final List<String> PIECES = List.of("iron_man_helmet", "fendevio", "iron_man_leggings", "iron_man_boots");
    final Main game = new Main();

    void wearAll() {
        for (String piece : PIECES) game.run("give " + M + piece, "use");
    }

    @Test
    void materialGivesDurabilityProtectionAndProperties() {
        wearAll();
        String status = game.run("status");
        // Each slot has its own maximum durability, from 407 for the boots to 592 for the
        // leggings, and every piece shows a glint.
        assertTrue(status.contains("head: 1 " + M + "iron_man_helmet damage 0/481 (glint)\n"));
        assertTrue(status.contains("chest: 1 " + M + "fendevio damage 0/555 (glint)\n"));
        assertTrue(status.contains("legs: 1 " + M + "iron_man_leggings damage 0/592 (glint)\n"));
        assertTrue(status.contains("feet: 1 " + M + "iron_man_boots damage 0/407 (glint)\n"));
        // The four pieces together give protection 20.
        assertTrue(status.contains("protection: 20\n"));
        assertTrue(status.contains("material " + M + "fendevio, enchantability 15, toughness 3.0, knockback resistance 0.1,"
                + " repaired with [minecraft:iron_ingot]"));
    }

    @Test
    void useFillsAnEmptySlotAndNeverSwapsAnOccupiedOne() {
        wearAll();
        assertTrue(game.run("status").contains("main hand: empty"));
        // Damaging every worn piece by 9 tells them apart from the fresh copies given next, which
        // show damage 0.
        game.run("wear head 9", "wear chest 9", "wear legs 9", "wear feet 9");
        for (String piece : PIECES) {
            // With the slot occupied, use returns pass and the new copy stays in the main hand
            // while the worn one keeps its 9 damage, so nothing is swapped.
            assertTrue(game.run("give " + M + piece, "use").endsWith("use: pass\n"), piece);
            String status = game.run("status");
            assertTrue(status.contains("main hand: 1 " + M + piece + " damage 0/"), piece);
            assertTrue(status.contains(M + piece + " damage 9/"), piece);
            // Dropping empties the main hand so the next give lands there.
            game.run("drop");
        }
    }

    @Test
    void tooltipsAreTranslatedInTheCodesOrder() {
        // Splitting once at the first newline and taking [1] discards the output's first line,
        // leaving the item name and its four tooltip lines with their formats in brackets, in the
        // order the code adds them.
        assertEquals("Repulsor Chestplate\n  Repulsor Chestplate [gold, bold]\n  Powers the suit's abilities while charged [aqua]\n"
                + "  Fires repulsor beams and rockets [red]\n  R: beam, Y: nano blade, X: rocket [gray, italic]\n",
                game.run("give " + M + "fendevio", "tooltip").split("\n", 2)[1]);
        for (String piece : List.of("iron_man_helmet", "iron_man_leggings", "iron_man_boots")) {
            // Dropping first makes the new piece the held item that tooltip reads.
            game.run("drop", "give " + M + piece);
            String[] lines = game.run("tooltip").split("\n");
            // The name line plus two tooltip lines, the first gold and bold, the second aqua.
            assertEquals(3, lines.length, piece);
            assertTrue(lines[1].matches("  Iron Man \\w+ \\[gold, bold]") && lines[2].endsWith(" [aqua]"), piece);
            // A mod id followed by a dot would be a translation key left untranslated, like the
            // key.<mod id>.* names LoadTest checks.
            assertFalse(String.join("\n", lines).contains(RepulsorFlightArmor.MOD_ID + "."), piece);
        }
    }

    @Test
    void chargerRepairsWornPiecesAndUsesOneCharger() {
        wearAll();
        // Two chargers in hand, the chestplate damaged by 100 and the helmet by 5.
        game.run("give " + M + "armor_charger 2", "wear chest 100", "wear head 5");
        String out = game.run("use");
        // One use repairs both damaged pieces at once, succeeds and plays the beacon sound.
        assertTrue(out.startsWith("use: success\nsound minecraft:block.beacon.power_select"), out);
        String status = game.run("status");
        // One of the two chargers is used up.
        assertTrue(status.contains("main hand: 1 " + M + "armor_charger"));
        assertTrue(status.contains("head: 1 " + M + "iron_man_helmet damage 0/") && status.contains("chest: 1 " + M + "fendevio damage 0/"));
        // With nothing damaged the use passes, the action bar says why, and the last charger is
        // kept.
        assertEquals("use: pass\n[action bar] No damaged armor to charge\n", game.run("use"));
        assertTrue(game.run("status").contains("main hand: 1 " + M + "armor_charger"));
    }

    @Test
    void creativeRepairsWithoutUsingACharger() {
        wearAll();
        // In creative mode the single charger is still in hand after the repair.
        game.run("give " + M + "armor_charger", "creative on", "wear legs 7");
        assertTrue(game.run("use").startsWith("use: success"));
        String status = game.run("status");
        assertTrue(status.contains("main hand: 1 " + M + "armor_charger") && status.contains("legs: 1 " + M + "iron_man_leggings damage 0/"));
    }

    @Test
    void chargerLeavesOtherDamagedArmorAlone() {
        class_1799 blade = new class_1799(RepulsorFlightArmor.NANO_BLADE_ITEM);
        // A nano blade with 30 damage goes into slot field_6169; the charger reports nothing to
        // charge and its damage stays 30.
        blade.method_7974(30);
        game.player.method_5673(class_1304.field_6169, blade);
        assertTrue(game.run("give " + M + "armor_charger", "use").endsWith("use: pass\n[action bar] No damaged armor to charge\n"));
        assertEquals(30, game.player.method_6118(class_1304.field_6169).method_7919());
    }
}
