/*
 * Sets up the mod at startup: three projectile entity types are registered when the class
 * initializes, and then onInitialize registers six items, a packet receiver and creative-tab
 * entries. The items are kept in static fields that the receiver and the client class compare
 * stacks against, so they must be registered before any packet or render uses them. The receiver
 * takes an action code from the client and runs on the server thread. It checks that the worn
 * chest item is REPULSOR_FLIGHT_ARMOR_ITEM with charge left, then spawns a beam, toggles a nano
 * blade or spawns a rocket.
 */
package fendevio;

import java.util.List;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fendevio.entity.NanoBladeEntity;
import fendevio.entity.RepulsorBeamEntity;
import fendevio.entity.RocketEntity;
import fendevio.item.ArmorChargerItem;
import fendevio.item.IronManBootsItem;
import fendevio.item.IronManHelmetItem;
import fendevio.item.IronManLeggingsItem;
import fendevio.item.NanoBladeItem;
import fendevio.item.RepulsorFlightArmorItem;

public class RepulsorFlightArmor implements ModInitializer {
    /**
     * Namespace for every item, entity and packet id here; the client builds its packet id from
     * this same constant and spells the same text in its keybinding keys.
     */
    public static final String MOD_ID = "repulsor-flight-armor-ziyo6rvc";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * These item fields stay null until onInitialize assigns them, and every stack comparison
     * against them depends on that having run.
     */
    public static class_1792 REPULSOR_FLIGHT_ARMOR_ITEM;
    public static class_1792 IRON_MAN_HELMET_ITEM;
    public static class_1792 IRON_MAN_LEGGINGS_ITEM;
    public static class_1792 IRON_MAN_BOOTS_ITEM;
    public static class_1792 ARMOR_CHARGER_ITEM;
    public static class_1792 NANO_BLADE_ITEM;

    public static final class_5321<class_1299<?>> REPULSOR_BEAM_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            new class_2960(MOD_ID, "repulsor_beam")
    );
    public static final class_5321<class_1299<?>> NANO_BLADE_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            new class_2960(MOD_ID, "nano_blade")
    );
    public static final class_5321<class_1299<?>> ROCKET_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            new class_2960(MOD_ID, "rocket")
    );

    /**
     * Registered in static initializers, so these types exist as soon as the class loads, before
     * onInitialize runs. Beam and blade use a tracking range of 4 blocks and the rocket uses 8,
     * all with update rate 20.
     */
    public static final class_1299<RepulsorBeamEntity> REPULSOR_BEAM_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            REPULSOR_BEAM_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<RepulsorBeamEntity>create(class_1311.field_17715, RepulsorBeamEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .trackRangeBlocks(4)
                    .trackedUpdateRate(20)
                    .build()
    );

    public static final class_1299<NanoBladeEntity> NANO_BLADE_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            NANO_BLADE_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<NanoBladeEntity>create(class_1311.field_17715, NanoBladeEntity::new)
                    .dimensions(class_4048.method_18385(0.3f, 0.3f))
                    .trackRangeBlocks(4)
                    .trackedUpdateRate(20)
                    .build()
    );

    public static final class_1299<RocketEntity> ROCKET_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            ROCKET_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<RocketEntity>create(class_1311.field_17715, RocketEntity::new)
                    .dimensions(class_4048.method_18385(0.3f, 0.3f))
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(20)
                    .build()
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Repulsor Flight Armor Mod!");

        // Forces the material enum to initialize before any armor item is built.
        ModArmorMaterials.init();

        class_2960 repulsorId = new class_2960(MOD_ID, "fendevio");
        class_5321<class_1792> repulsorKey = class_5321.method_29179(class_7924.field_41197, repulsorId);
        // The settings are given twice: the factory calls method_7889 on them again with the same
        // value, so changing a stack size means editing both numbers.
        REPULSOR_FLIGHT_ARMOR_ITEM = registerModItem(
                repulsorKey,
                s -> new RepulsorFlightArmorItem(s.method_7889(1)),
                new class_1792.class_1793().method_7889(1));

        class_2960 helmetId = new class_2960(MOD_ID, "iron_man_helmet");
        class_5321<class_1792> helmetKey = class_5321.method_29179(class_7924.field_41197, helmetId);
        IRON_MAN_HELMET_ITEM = registerModItem(
                helmetKey,
                s -> new IronManHelmetItem(s.method_7889(1)),
                new class_1792.class_1793().method_7889(1));

        class_2960 leggingsId = new class_2960(MOD_ID, "iron_man_leggings");
        class_5321<class_1792> leggingsKey = class_5321.method_29179(class_7924.field_41197, leggingsId);
        IRON_MAN_LEGGINGS_ITEM = registerModItem(
                leggingsKey,
                s -> new IronManLeggingsItem(s.method_7889(1)),
                new class_1792.class_1793().method_7889(1));

        class_2960 bootsId = new class_2960(MOD_ID, "iron_man_boots");
        class_5321<class_1792> bootsKey = class_5321.method_29179(class_7924.field_41197, bootsId);
        IRON_MAN_BOOTS_ITEM = registerModItem(
                bootsKey,
                s -> new IronManBootsItem(s.method_7889(1)),
                new class_1792.class_1793().method_7889(1));

        class_2960 chargerId = new class_2960(MOD_ID, "armor_charger");
        class_5321<class_1792> chargerKey = class_5321.method_29179(class_7924.field_41197, chargerId);
        // The charger uses 16 in both places, where every other item uses 1.
        ARMOR_CHARGER_ITEM = registerModItem(
                chargerKey,
                s -> new ArmorChargerItem(s.method_7889(16)),
                new class_1792.class_1793().method_7889(16));

        class_2960 bladeId = new class_2960(MOD_ID, "nano_blade");
        class_5321<class_1792> bladeKey = class_5321.method_29179(class_7924.field_41197, bladeId);
        NANO_BLADE_ITEM = registerModItem(
                bladeKey,
                s -> new NanoBladeItem(s.method_7889(1)),
                new class_1792.class_1793().method_7889(1));

        // Action codes: 0 = repulsor beam, 1 = toggle nano blade, 2 = rocket.
        ServerPlayNetworking.registerGlobalReceiver(
                new class_2960(MOD_ID, "fire_repulsor"),
                (server, player, handler, buf, responseSender) -> {
                    // The action code is read from the buffer here, before the task is scheduled,
                    // and the rest runs on the server thread through server.execute, where the
                    // world and the inventory are changed.
                    int action = buf.method_10816();
                    server.execute(() -> {
                        // These checks run inside the scheduled task, so they see the chest slot
                        // as it is when the task runs, not as it was when the packet arrived.
                        if (player == null) return;
                        class_1799 chest = player.method_6118(class_1304.field_6174);
                        if (chest.method_7960()) return;
                        if (!chest.method_31574(REPULSOR_FLIGHT_ARMOR_ITEM)) return;
                        if (!chest.method_7963()) return;
                        // This is the charge gate, matched by the client, and the last durability
                        // point counts as empty: with a maximum of 100, damage 98 passes and
                        // damage 99 stops every action. Nothing here adds damage to the chest
                        // item.
                        if (chest.method_7919() >= chest.method_7936() - 1) return;
                        if (action == 0) {
                            RepulsorBeamEntity beam = new RepulsorBeamEntity(player.method_37908(), player);
                            player.method_37908().method_8649(beam);
                        } else if (action == 1) {
                            class_1661 inv = player.method_31548();
                            // Looks in the main hand and the off hand first, then walks every
                            // inventory slot and stops at the first blade found.
                            boolean hasBlade = false;
                            if (player.method_6047().method_31574(NANO_BLADE_ITEM) ||
                                player.method_6079().method_31574(NANO_BLADE_ITEM)) {
                                hasBlade = true;
                            } else {
                                for (int i = 0; i < inv.method_5439(); i++) {
                                    if (inv.method_5438(i).method_31574(NANO_BLADE_ITEM)) {
                                        hasBlade = true;
                                        break;
                                    }
                                }
                            }
                            // Once any blade is found, every copy in both hands and in all slots
                            // is cleared, not just the first one, and the item gets a 20-tick
                            // cooldown.
                            if (hasBlade) {
                                if (player.method_6047().method_31574(NANO_BLADE_ITEM)) {
                                    player.method_6122(class_1268.field_5808, class_1799.field_8037);
                                }
                                if (player.method_6079().method_31574(NANO_BLADE_ITEM)) {
                                    player.method_6122(class_1268.field_5810, class_1799.field_8037);
                                }
                                for (int i = 0; i < inv.method_5439(); i++) {
                                    if (inv.method_5438(i).method_31574(NANO_BLADE_ITEM))
                                        inv.method_5447(i, class_1799.field_8037);
                                }
                                player.method_7357().method_7906(NANO_BLADE_ITEM, 20);
                                // The dismissal sound plays at the player's position with pitch
                                // 0.5; the summon branch uses pitch 1.6.
                                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(),
                                        player.method_23321(), class_3417.field_15191,
                                        class_3419.field_15248, 0.6f, 0.5f);
                            } else {
                                // The cooldown set on dismissal blocks summoning for those 20
                                // ticks, so a dismiss and a summon cannot happen in quick
                                // succession.
                                if (player.method_7357().method_7904(NANO_BLADE_ITEM)) return;
                                // Item entities that are still present and carry a blade within 16
                                // blocks of the player's box in every direction are discarded
                                // before the new blade is made, so no dropped blade stays next to
                                // the new one.
                                class_238 aabb = player.method_5829().method_1014(16.0D);
                                List<class_1542> drops = player.method_37908().method_8390(
                                        class_1542.class, aabb,
                                        e -> !e.method_31481() && e.method_6983() != null
                                                && e.method_6983().method_31574(NANO_BLADE_ITEM));
                                for (class_1542 it : drops) it.method_31472();
                                class_1799 blade = new class_1799(NANO_BLADE_ITEM);
                                class_1799 current = player.method_6047();
                                // The blade takes the main hand first, so the held stack, moved out
                                // of it, can't merge back into that slot. It goes into the inventory
                                // if it fits, and what is left of it is dropped at the player.
                                player.method_6122(class_1268.field_5808, blade);
                                if (!current.method_7960()) {
                                    class_1799 moved = current.method_7972();
                                    if (!inv.method_7394(moved)) {
                                        player.method_7328(moved, false);
                                    }
                                }
                                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(),
                                        player.method_23321(), class_3417.field_14698,
                                        class_3419.field_15248, 0.6f, 1.6f);
                            }
                        } else if (action == 2) {
                            RocketEntity rocket = new RocketEntity(player.method_37908(), player);
                            player.method_37908().method_8649(rocket);
                        }
                    });
                });

        // Adds five items to the tab; NANO_BLADE_ITEM is left out of this list.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(REPULSOR_FLIGHT_ARMOR_ITEM);
            entries.method_45421(IRON_MAN_HELMET_ITEM);
            entries.method_45421(IRON_MAN_LEGGINGS_ITEM);
            entries.method_45421(IRON_MAN_BOOTS_ITEM);
            entries.method_45421(ARMOR_CHARGER_ITEM);
        });

        LOGGER.info("Repulsor Flight Armor Mod initialized successfully!");
    }

    /**
     * Builds the item from the settings and registers it under the key.
     */
    private static <T extends class_1792> T registerModItem(
            class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory,
            class_1792.class_1793 settings) {
        // Applies the factory to the settings and registers the result under the key in
        // class_7923.field_41178. It returns what method_39197 gives back, typed as T, so callers
        // keep the concrete item class.
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings));
    }
}
