/*
 * Loads the mod once per class in a @BeforeAll while capturing System.err, then checks what
 * loading registered: the start and end log lines, the three entity types with their sizes and
 * tracking ranges, the items by giving them, the fire_repulsor server receiver, the combat tab's
 * order and, on the client, three key bindings, the entity renderers and one tick and one HUD
 * listener. Fresh Main instances are made after the load so each check starts from an empty
 * inventory.
 */
package fendevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_4048;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 and 2: loading the mod and its client through fabric.mod.json. Each test class runs in its own JVM. */
class LoadTest {
    private static final String MOD = RepulsorFlightArmor.MOD_ID;

    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeAll
    static void loadWhileLogging() {
        PrintStream err = System.err;
        // Autoflush true so each line reaches the buffer as it is written.
        System.setErr(new PrintStream(log, true));
        try {
            Main.load();
        } finally {
            // Restored in finally, so a failing load does not leave System.err redirected for the
            // rest of the JVM.
            System.setErr(err);
        }
    }

    @Test
    void loadingRegistersEntityTypesItemsAndReceiver() {
        Main game = new Main();
        assertTrue(log.toString().contains("Initializing Repulsor Flight Armor Mod!"));
        assertTrue(log.toString().contains("Repulsor Flight Armor Mod initialized successfully!"));

        // Each type must be as wide as it is tall and have the given tracking range.
        assertType("repulsor_beam", 0.25f, 4);
        assertType("nano_blade", 0.3f, 4);
        assertType("rocket", 0.3f, 8);
        for (String piece : List.of("fendevio", "iron_man_helmet", "iron_man_leggings", "iron_man_boots", "nano_blade")) {
            // A fresh game per piece keeps slot [0] empty; giving 2 yet finding 1 in [0] shows
            // these items hold one per stack.
            game = new Main();
            game.run("give " + MOD + ":" + piece + " 2");
            assertTrue(game.run("status").contains("[0] 1 " + MOD + ":" + piece + " damage 0/"), piece);
        }
        game = new Main();
        game.run("give " + MOD + ":armor_charger 17");
        // 17 chargers split into 16 in [0] and 1 in [1], so chargers stack to 16, and the full
        // stack shows a glint.
        assertTrue(game.run("status").contains("[0] 16 " + MOD + ":armor_charger (glint) [1] 1 " + MOD + ":armor_charger"));
        assertNotNull(ServerPlayNetworking.receiver(new class_2960(MOD, "fire_repulsor")));
    }

    /** Job 14. */
    @Test
    void combatTabListsTheArmorAndChargerInOrder() {
        // The four pieces come chest first, then helmet, leggings and boots, and the charger last.
        assertEquals("tab combat:\n  Repulsor Chestplate (" + MOD + ":fendevio)\n  Iron Man Helmet (" + MOD
                + ":iron_man_helmet)\n  Iron Man Leggings (" + MOD + ":iron_man_leggings)\n  Iron Man Boots (" + MOD
                + ":iron_man_boots)\n  Armor Charger (" + MOD + ":armor_charger)\n", new Main().run("tab combat"));
    }

    private static void assertType(String path, float size, int trackRange) {
        class_1299<?> type = class_7923.field_41177.get(new class_2960(MOD, path));
        assertEquals(class_4048.method_18385(size, size), type.dimensions());
        assertEquals(trackRange, type.trackRange());
    }

    @Test
    void clientGetsKeysRenderersAndListeners() {
        new Main();
        List<class_304> keys = KeyBindingHelper.bindings();
        // Key codes cast to char give R, Y and X because letter key codes equal their uppercase
        // ASCII values; the list follows registration order.
        assertEquals(List.of('R', 'Y', 'X'), keys.stream().map(k -> (char) k.getCode()).toList());
        assertEquals(List.of("key." + MOD + ".fire_repulsor", "key." + MOD + ".nano_blades", "key." + MOD + ".rocket"),
                keys.stream().map(class_304::method_1431).toList());
        keys.forEach(k -> assertEquals("category." + MOD, k.method_1423()));
        // The keys of Main.RENDERERS must come in the order beam, blade, rocket.
        assertEquals(List.of(RepulsorFlightArmor.REPULSOR_BEAM_ENTITY_TYPE, RepulsorFlightArmor.NANO_BLADE_ENTITY_TYPE,
                RepulsorFlightArmor.ROCKET_ENTITY_TYPE), List.copyOf(Main.RENDERERS.keySet()));
        Main.RENDERERS.values().forEach(r -> assertTrue(r instanceof class_953));
        // Exactly one listener each, so registering a callback twice would fail here.
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertEquals(1, HudRenderCallback.EVENT.listeners().size());
    }
}
