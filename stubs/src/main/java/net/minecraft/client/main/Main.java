// Stand-in for the game's client start with Fabric Loader, not their code: it loads the mods through their
// fabric.mod.json as the game would, builds a flat world with one player, and reads one console command a line.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.imageio.ImageIO;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_5498;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;

public class Main {
    /** The renderer built from each registered factory, by entity type. */
    public static final Map<class_1299<?>, class_897<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    public final List<String> events = new ArrayList<>();
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218(events);
    public final class_1937 clientWorld = new class_1937(true, events);
    public final class_3222 player = new class_3222(world);
    public final class_746 clientPlayer = new class_746(clientWorld, player);
    public final class_310 client = new class_310(clientPlayer);

    /** A new game: server, flat world, the player at (0, 0, 0) looking along +z, and the client. */
    public Main() {
        load();
        ClientPlayNetworking.connect(server, player);
    }

    /**
     * Commands come from standard input, one per line, where the game's main parses launch options
     * and opens a window.
     */
    public static void main(String[] args) throws IOException {
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) System.out.print(game.run(line));
        }
    }

    /** Loads the mods once per JVM: the lang files, then each "main" entrypoint, then each "client" one. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            ClassLoader loader = Main.class.getClassLoader();
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
            class_1802.field_8620.method_8389();
            for (JsonObject mod : mods) {
                // Only the en_us file under each mod's own id is read, whereas the game reads that
                // file from every namespace of every loaded resource pack.
                String lang = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
                try (InputStream stream = loader.getResourceAsStream(lang)) {
                    if (stream == null) continue;
                    Map<String, String> entries = new Gson().fromJson(
                            new InputStreamReader(stream, StandardCharsets.UTF_8), Map.class);
                    class_2561.LANGUAGE.putAll(entries);
                }
            }
            for (String kind : List.of("main", "client")) {
                for (JsonObject mod : mods) {
                    if (!mod.getAsJsonObject("entrypoints").has(kind)) continue;
                    // Each entry must be a plain class-name string; Fabric Loader also accepts
                    // objects naming a value and an adapter, which getAsString rejects here.
                    for (JsonElement entry : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                        Object initializer = Class.forName(entry.getAsString(), true, loader)
                                .getConstructor().newInstance();
                        if (kind.equals("main")) ((ModInitializer) initializer).onInitialize();
                        else ((ClientModInitializer) initializer).onInitializeClient();
                    }
                }
            }
            // Renderers are built once, with an empty context; the game rebuilds them with a full
            // context at each resource reload.
            EntityRendererRegistry.factories().forEach(
                    (type, factory) -> RENDERERS.put(type, factory.create(new class_5617.class_5618())));
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("The mods could not be loaded", e);
        }
    }

    /** Runs the commands and returns what each printed, followed by every event it caused. */
    public String run(String... lines) {
        StringBuilder out = new StringBuilder();
        for (String line : lines) {
            try {
                command(line.trim().split("\\s+"), out);
            } catch (RuntimeException e) {
                out.append("error: ").append(e).append('\n');
            }
            for (String event : events) out.append(event).append('\n');
            events.clear();
        }
        return out.toString();
    }

    /** One client tick (END_CLIENT_TICK listeners), then one server tick (tasks, entities, the player). */
    public void tick() {
        // The client half only ages the client player and fires the listeners; the game also ticks
        // the client world and its entities, and runs the server on its own thread.
        clientPlayer.field_6012++;
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
            listener.onEndTick(client);
        }
        server.runTasks();
        world.tick();
        player.field_6012++;
        player.method_5773();
    }

    private void command(String[] a, StringBuilder out) {
        class_1799 held = player.method_6047();
        switch (a[0]) {
            case "give" -> {
                class_1792 item = class_7923.field_41178.get(new class_2960(a[1]));
                if (item == null) throw new IllegalArgumentException("no item " + a[1]);
                class_1799 stack = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                out.append("gave ").append(stack).append('\n');
                if (!player.method_31548().method_7394(stack)) player.method_7328(stack, false);
            }
            case "select" -> player.method_31548().field_7545 = Objects.checkIndex(Integer.parseInt(a[1]), 9);
            case "use" -> {
                if (held.method_7960()) throw new IllegalStateException("nothing in the main hand");
                class_1271<class_1799> result = held.method_7909().method_7836(world, player, class_1268.field_5808);
                player.method_6122(class_1268.field_5808, result.value().method_7960() ? class_1799.field_8037 : result.value());
                out.append("use: ").append(result.result()).append(result.swingHand() ? " (swing)" : "").append('\n');
            }
            case "drop" -> {
                player.method_6122(class_1268.field_5808, class_1799.field_8037);
                if (!held.method_7960()) player.method_7328(held, false);
            }
            case "attack" -> {
                // The nearest living entity is hit at any range, not the one under the crosshair.
                class_1309 target = world.getEntities().stream()
                        .filter(e -> e instanceof class_1309 && !e.method_31481()).map(e -> (class_1309) e)
                        .min(Comparator.comparingDouble(e -> distance(e, player)))
                        .orElseThrow(() -> new IllegalStateException("nothing to attack"));
                // Damage is the sword's own figure or 1, with no crits, enchantments or cooldown
                // scaling; the game adds the sword's figure to the player's base of 1.
                float damage = held.method_7909() instanceof class_1829 sword ? sword.method_8020() : 1;
                target.method_5643(player.method_48923().method_48802(player), damage);
                if (!held.method_7960()) held.method_7909().method_7873(held, target, player);
            }
            case "wear" -> {
                class_1304 slot = slot(a[1]);
                player.method_6118(slot).method_7974(Integer.parseInt(a[2]));
                out.append(slot.id).append(": ").append(player.method_6118(slot)).append('\n');
            }
            case "creative" -> {
                player.setCreative(a[1].equals("on"));
                clientPlayer.setCreative(a[1].equals("on"));
            }
            case "look" -> {
                player.setRotation(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                clientPlayer.setRotation(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
            }
            case "key" -> {
                int code = Character.toUpperCase(a[1].charAt(0));
                List<class_304> bound = KeyBindingHelper.bindings().stream().filter(b -> b.getCode() == code).toList();
                if (bound.isEmpty()) throw new IllegalArgumentException("no key bound to " + a[1]);
                bound.forEach(class_304::press);
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "mob" -> spawn(class_1309.DUMMY, a);
            case "summon" -> {
                class_1299<?> type = class_7923.field_41177.get(new class_2960(a[1]));
                if (type == null) throw new IllegalArgumentException("no entity type " + a[1]);
                spawn(type, Arrays.copyOfRange(a, 1, a.length));
            }
            case "view" -> client.field_1690.method_31043(a[1].equals("back") ? class_5498.field_26665 : class_5498.field_26664);
            case "tooltip" -> {
                if (held.method_7960()) throw new IllegalStateException("nothing in the main hand");
                List<class_2561> lines = new ArrayList<>();
                held.method_7909().method_7851(held, clientWorld, lines, new class_1836() { });
                out.append(held.method_7909().getName()).append('\n');
                for (class_2561 text : lines) out.append("  ").append(text).append('\n');
            }
            case "tab" -> {
                FabricItemGroupEntries entries = new FabricItemGroupEntries();
                ItemGroupEvents.modifyEntriesEvent(class_7706.of(a[1])).listeners().forEach(l -> l.modifyEntries(entries));
                out.append("tab ").append(a[1]).append(":\n");
                for (class_1799 stack : entries.stacks) {
                    out.append("  ").append(stack.method_7909().getName()).append(" (").append(stack.method_7909()).append(")\n");
                }
            }
            case "hud" -> {
                class_332 context = new class_332(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                // Every listener gets a tick delta of 1.0, where the game passes the fraction of
                // the current tick that has elapsed.
                HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(context, 1.0f));
                try {
                    ImageIO.write(context.image(), "png", new File(a[3]));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                out.append("hud saved to ").append(a[3]).append("; text: ").append(context.texts).append('\n');
            }
            case "status" -> status(out);
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }

    private void spawn(class_1299<?> type, String[] a) {
        class_1297 entity = type.method_5883(world);
        entity.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
        if (a.length > 6) entity.method_18800(Double.parseDouble(a[4]), Double.parseDouble(a[5]), Double.parseDouble(a[6]));
        world.method_8649(entity);
    }

    private static double distance(class_1297 a, class_1297 b) {
        return Math.hypot(Math.hypot(a.method_23317() - b.method_23317(), a.method_23318() - b.method_23318()),
                a.method_23321() - b.method_23321());
    }

    private static class_1304 slot(String id) {
        for (class_1304 slot : class_1304.values()) {
            if (slot.id.equals(id)) return slot;
        }
        throw new IllegalArgumentException("no armor slot " + id);
    }

    private void status(StringBuilder out) {
        out.append("main hand: ").append(player.method_6047()).append("\noff hand: ").append(player.method_6079()).append('\n');
        int protection = 0;
        for (class_1304 slot : List.of(slot("head"), slot("chest"), slot("legs"), slot("feet"))) {
            class_1799 worn = player.method_6118(slot);
            out.append(slot.id).append(": ").append(worn).append('\n');
            if (worn.method_7909() instanceof class_1738 armor) {
                protection += armor.method_7687();
                class_1741 m = armor.method_7686();
                out.append("  material ").append(m.method_7694()).append(", enchantability ").append(m.method_7699())
                        .append(", toughness ").append(m.method_7700()).append(", knockback resistance ")
                        .append(m.method_24355()).append(", repaired with ").append(m.method_7695()).append('\n');
            }
        }
        out.append("protection: ").append(protection).append("\ninventory:");
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960()) out.append(" [").append(i).append("] ").append(stack);
        }
        out.append("\ncooldowns: ").append(player.method_7357()).append("\ncreative: ").append(player.method_7337())
                .append("\nentities:\n");
        for (class_1297 e : world.getEntities()) {
            out.append("  ").append(e).append(" velocity ").append(e.method_18798());
            if (e instanceof class_1309 living) out.append(" health ").append(living.method_6032());
            if (e.method_20802() > 0) out.append(" fire ").append(e.method_20802());
            out.append('\n');
        }
    }
}
