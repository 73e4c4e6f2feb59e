/*
 * Client side of the mod: registers renderers for the three projectile types, three keybindings, a
 * per-tick handler that turns key presses into action packets, and a HUD overlay. The tick handler
 * sends codes 0, 1 and 2 on the fire_repulsor channel that RepulsorFlightArmor's receiver reads,
 * and does so only while the same chest charge check the server uses passes. The HUD blacks out
 * the view when the helmet is drained. With all four pieces worn it draws a frame, a scan line, a
 * crosshair, four charge bars and a short blade overlay, whose duration the tick handler sets
 * through bladeOverlayTicks.
 */
package fendevio;

import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_953;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class RepulsorFlightArmorClient implements ClientModInitializer {

    private static class_304 fireRepulsorKey;
    private static class_304 nanoBladeKey;
    private static class_304 rocketKey;
    /**
     * A blade key press sets this to 8, and it counts down once per HUD draw, not once per tick.
     * It only counts down while the full-set overlay is drawn; without a full set it keeps its
     * value.
     */
    private static int bladeOverlayTicks = 0;

    @Override
    public void onInitializeClient() {
        // All three types use the same renderer constructor.
        EntityRendererRegistry.register(RepulsorFlightArmor.REPULSOR_BEAM_ENTITY_TYPE, class_953::new);
        EntityRendererRegistry.register(RepulsorFlightArmor.NANO_BLADE_ENTITY_TYPE, class_953::new);
        EntityRendererRegistry.register(RepulsorFlightArmor.ROCKET_ENTITY_TYPE, class_953::new);

        // Default keys are R, Y and X; the translation keys and the category repeat MOD_ID's text,
        // so they must change together with it.
        fireRepulsorKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.repulsor-flight-armor-ziyo6rvc.fire_repulsor",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.repulsor-flight-armor-ziyo6rvc"
        ));

        nanoBladeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.repulsor-flight-armor-ziyo6rvc.nano_blades",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_Y,
                "category.repulsor-flight-armor-ziyo6rvc"
        ));

        rocketKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.repulsor-flight-armor-ziyo6rvc.rocket",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_X,
                "category.repulsor-flight-armor-ziyo6rvc"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 != null) {
                class_1799 chest = client.field_1724.method_6118(class_1304.field_6174);
                // Mirrors the server's charge gate, so no packet is sent that the server would
                // reject. Presses made while it fails are dropped, so none fire after a recharge.
                boolean ok = !chest.method_7960()
                        && chest.method_31574(RepulsorFlightArmor.REPULSOR_FLIGHT_ARMOR_ITEM)
                        && chest.method_7963()
                        && chest.method_7919() < chest.method_7936() - 1;
                if (ok) {
                    // Each key is polled once per tick here, so at most one packet per key is sent
                    // each tick.
                    if (fireRepulsorKey.method_1436()) {
                        ClientPlayNetworking.send(
                                new class_2960(RepulsorFlightArmor.MOD_ID, "fire_repulsor"),
                                PacketByteBufs.create().method_10804(0)
                        );
                    }
                    // method_1436 is called before the cooldown check, so a press made during the
                    // cooldown is still used up and sends nothing. The overlay starts when the
                    // packet is sent, whether or not the server then acts on it.
                    if (nanoBladeKey.method_1436() &&
                        !client.field_1724.method_7357().method_7904(RepulsorFlightArmor.NANO_BLADE_ITEM)) {
                        ClientPlayNetworking.send(
                                new class_2960(RepulsorFlightArmor.MOD_ID, "fire_repulsor"),
                                PacketByteBufs.create().method_10804(1)
                        );
                        bladeOverlayTicks = 8;
                    }
                    if (rocketKey.method_1436()) {
                        ClientPlayNetworking.send(
                                new class_2960(RepulsorFlightArmor.MOD_ID, "fire_repulsor"),
                                PacketByteBufs.create().method_10804(2)
                        );
                    }
                } else {
                    while (fireRepulsorKey.method_1436()) ;
                    while (nanoBladeKey.method_1436()) ;
                    while (rocketKey.method_1436()) ;
                }
            }
        });

        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;
            // The helmet HUD is only drawn in first-person view.
            if (!client.field_1690.method_31044().method_31034()) return;
            int w = context.method_51421();
            int h = context.method_51443();
            class_1799 helmet = client.field_1724.method_6118(class_1304.field_6169);
            // Uses the same threshold as the chest gate: one point below maximum counts as
            // drained. The black fill returns before anything else is drawn.
            boolean drained = !helmet.method_7960()
                    && helmet.method_31574(RepulsorFlightArmor.IRON_MAN_HELMET_ITEM)
                    && helmet.method_7963()
                    && helmet.method_7919() >= helmet.method_7936() - 1;
            if (drained) {
                // A drained helmet blacks out the view.
                context.method_25294(0, 0, w, h, 0xFF000000);
                return;
            }
            class_1799 chest = client.field_1724.method_6118(class_1304.field_6174);
            class_1799 legs = client.field_1724.method_6118(class_1304.field_6172);
            class_1799 boots = client.field_1724.method_6118(class_1304.field_6166);
            boolean fullSet = !helmet.method_7960() && helmet.method_31574(RepulsorFlightArmor.IRON_MAN_HELMET_ITEM)
                    && !chest.method_7960() && chest.method_31574(RepulsorFlightArmor.REPULSOR_FLIGHT_ARMOR_ITEM)
                    && !legs.method_7960() && legs.method_31574(RepulsorFlightArmor.IRON_MAN_LEGGINGS_ITEM)
                    && !boots.method_7960() && boots.method_31574(RepulsorFlightArmor.IRON_MAN_BOOTS_ITEM);
            if (fullSet) {
                // Frame thickness is one fortieth of the shorter side, with a minimum of 4: an
                // 854x480 view gives 12, and a 100-pixel height gives 4.
                int border = Math.max(4, Math.min(w, h) / 40);
                int blue = 0x4019A1FF;
                context.method_25294(0, 0, w, border, blue);
                context.method_25294(0, h - border, w, h, blue);
                context.method_25294(0, 0, border, h, blue);
                context.method_25294(w - border, 0, w, h, blue);
                // The scan line cycles through the inner height: with h 480 and border 12 the
                // modulus is 456, so y runs from 12 to 467 as field_6012 grows.
                int y = (client.field_1724.field_6012 % (h - border * 2)) + border;
                context.method_25294(border, y, w - border, y + 2, 0x80B3E5FF);
                int cx = w / 2;
                int cy = h / 2;
                context.method_25294(cx - 20, cy - 1, cx + 20, cy + 1, 0x80B3E5FF);
                context.method_25294(cx - 1, cy - 20, cx + 1, cy + 20, 0x80B3E5FF);
                // Remaining charge in percent; the last durability point counts as empty.
                Function<class_1799, Integer> pct = st -> {
                    if (st.method_7960() || !st.method_7963()) return 0;
                    int max = st.method_7936();
                    int dmg = st.method_7919();
                    // With max 100, damage 49 leaves 50 of 99 usable points, and 50.5 rounds to
                    // 51; damage 99 or more gives 0. With max 1, total is clamped to 1 and
                    // remaining to 0, so the division never divides by zero.
                    int remaining = Math.max(0, max - 1 - dmg);
                    int total = Math.max(1, max - 1);
                    return (int)Math.round((remaining * 100.0) / total);
                };
                int helmetPct = pct.apply(helmet);
                int chestPct = pct.apply(chest);
                int legsPct = pct.apply(legs);
                int bootsPct = pct.apply(boots);
                // Bars are one sixth of the width, at least 60 pixels. baseY stacks the four bars
                // 12 pixels apart, upward from the bottom frame: h 480 with border 12 gives 414.
                int barW = Math.max(60, w / 6);
                int barH = 6;
                int pad = 6;
                int baseX = border + pad;
                int baseY = h - border - pad - (barH + pad) * 4;
                int bg = 0x40202020;
                int fg = 0x80B3E5FF;
                String[] labels = {"H", "C", "L", "B"};
                int[] vals = {helmetPct, chestPct, legsPct, bootsPct};
                for (int i = 0; i < 4; i++) {
                    int x = baseX;
                    int y2 = baseY + i * (barH + pad);
                    context.method_25294(x, y2, x + barW, y2 + barH, bg);
                    // The fill scales with the percentage: 51% of a 142-pixel bar is 72 pixels.
                    int fillW = (int)Math.round(barW * (vals[i] / 100.0));
                    context.method_25294(x, y2, x + fillW, y2 + barH, fg);
                    // The label sits 6 pixels to the right of the bar and 2 pixels above its top.
                    context.method_25303(client.field_1772, labels[i] + " " + vals[i] + "%", x + barW + 6, y2 - 2, 0xB3E5FF);
                }
                if (bladeOverlayTicks > 0) {
                    bladeOverlayTicks--;
                    int sweepColor = 0x40B3E5FF;
                    context.method_25294(cx + 8, cy - 30, cx + 60, cy - 28, sweepColor);
                    context.method_25294(cx + 60, cy - 28, cx + 62, cy + 20, sweepColor);
                }
            }
        });

        RepulsorFlightArmor.LOGGER.info("Repulsor Flight Armor Client initialized!");
    }
}
