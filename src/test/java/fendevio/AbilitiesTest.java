/*
 * Drives the abilities through a fresh Main per test, giving it text commands such as key, tick,
 * look and wear, and checking the event log each run returns plus the status dump. Each test
 * starts with the chestplate worn, through the @BeforeEach give and use. Key presses go through
 * the client side and may be refused before any packet is sent. sendAndTick instead puts an action
 * code straight on the fire_repulsor channel, so a test can tell whether the server receiver also
 * refuses it. An output equal to PACKET alone means the server did nothing with the code.
 */
package fendevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendevio.entity.RepulsorBeamEntity;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Jobs 8, 9, 10 and 12: the abilities from key press to packet to server task to entity, and the charge gate. */
class AbilitiesTest {
    static final String M = RepulsorFlightArmor.MOD_ID + ":";
    /**
     * The full output of a tick in which the server got the packet and acted on nothing: its only
     * line is the send event that ClientPlayNetworking.send logs.
     */
    static final String PACKET = "packet " + M + "fire_repulsor sent\n";
    final Main game = new Main();

    /** Sends an action code as a client would that skipped its own check, then ticks. */
    String sendAndTick(int code) {
        // The code goes into a fresh buffer and is delivered without any key press, so only the
        // server receiver's checks apply; run then ticks once and returns that tick's log.
        ClientPlayNetworking.send(new class_2960(RepulsorFlightArmor.MOD_ID, "fire_repulsor"), PacketByteBufs.create().method_10804(code));
        return game.run("tick");
    }

    @BeforeEach
    void wearChestplate() {
        // Use puts the chestplate into the empty chest slot, as ArmorTest checks, so every test
        // here begins wearing it at damage 0.
        game.run("give " + M + "fendevio", "use");
    }

    @Test
    void repulsorBeamHitsPushesAndEnds() {
        // The mob stands 5 blocks along +z, where the default yaw 0 looks, so the beam spawned at
        // (0, 1.52, 0) reaches it within the three ticks.
        String out = game.run("mob 0 0 5", "key r", "tick 3");
        assertTrue(out.contains("spawned repulsor_beam at (0.00, 1.52, 0.00)\n"));
        // The mob starts at 20 health, so 12 damage leaves 8; the player is named as attacker and
        // one explosion particle follows the hit.
        assertTrue(out.contains("mob took 12.0 damage from player_attack by player, health 8.0\nparticles explosion x1"));
        assertTrue(out.endsWith("removed repulsor_beam\n"));
        // The hit leaves the mob where it stood, with velocity 1.5 along the beam's +z and 0.3
        // upward.
        assertTrue(game.run("status").contains("mob at (0.00, 0.00, 5.00) velocity (0.00, 0.30, 1.50) health 8.0"));
        // Aimed straight down, the beam is removed within its first tick.
        assertTrue(game.run("look 0 90", "key r", "tick").endsWith("removed repulsor_beam\n"));
        // Yaw 180 looks along -z into open space, so nothing stops this beam.
        game.run("look 180 0", "key r", "tick 100");
        // It is still in the world at z -280 after 100 ticks and the next tick removes it, so in
        // open space its end comes from its age alone.
        assertTrue(game.run("status").contains("1.52, -280.00)"));
        assertTrue(game.run("tick").contains("removed repulsor_beam"));
    }

    @Test
    void beamNeverHitsItsOwner() {
        // Both come from class_1309.DUMMY; owner stays at the origin, the default position, and
        // target is moved 5 along +z.
        class_1309 owner = class_1309.DUMMY.method_5883(game.world);
        class_1309 target = class_1309.DUMMY.method_5883(game.world);
        target.method_5814(0, 0, 5);
        game.world.method_8649(owner);
        game.world.method_8649(target);
        game.world.method_8649(new RepulsorBeamEntity(game.world, owner));
        game.run("tick 3");
        // The owner keeps its full 20 health, and the target's last damage source names the mob
        // owner, so a non-player owner yields mob_attack rather than the player_attack seen above.
        assertEquals(20, owner.method_6032());
        assertEquals("mob_attack by mob", target.method_6081().toString());
    }

    @Test
    void rocketExplodesOnHitsAndExpiresWithout() {
        // With the mob 5 blocks ahead the rocket explodes short of it, at z 3.60 with power 4.0,
        // and is removed in the same tick.
        assertTrue(game.run("mob 0 0 5", "key x", "tick 3").endsWith("explosion of power 4.0 at (0.00, 1.52, 3.60)\nremoved rocket\n"));
        // Aimed down, it explodes at its start point on the first tick.
        assertTrue(game.run("look 0 90", "key x", "tick").endsWith("explosion of power 4.0 at (0.00, 1.52, 0.00)\nremoved rocket\n"));
        // Fired into open space it is still listed after 200 ticks, and the next tick removes it
        // with no explosion, so expiry and impact end it differently.
        game.run("look 180 0", "key x", "tick 200");
        assertTrue(game.run("status").contains("  rocket at"));
        String out = game.run("tick");
        assertTrue(out.contains("removed rocket") && !out.contains("explosion"));
    }

    @Test
    void bladeToggleKeepsTheHeldStackAndWaitsOutItsCooldown() {
        // 16 iron ingots are in the main hand before the press; afterwards the blade holds the
        // main hand and the ingots are still in the inventory, so summoning moves the held stack
        // instead of replacing it.
        game.run("give minecraft:iron_ingot 16", "key y", "tick");
        String status = game.run("status");
        assertTrue(status.contains("main hand: 1 " + M + "nano_blade") && status.contains(" 16 minecraft:iron_ingot"), status);
        // A second press sends the blade away with a pitch 0.5 sound, after which no nano_blade is
        // listed.
        assertTrue(game.run("key y", "tick").contains("pitch 0.5"));
        assertFalse(game.run("status").contains("nano_blade damage"));
        // A third press right after yields no output at all, not even a packet line, so the
        // cooldown is enforced before anything is sent.
        assertEquals("", game.run("key y", "tick"));
        // The same request sent as code 1 gets only the packet line, so the server enforces the
        // cooldown too.
        assertEquals(PACKET, sendAndTick(1));
        // By this press 20 ticks have passed since the second press (three single ticks plus 17),
        // and the summon works again with a pitch 1.6 sound.
        assertTrue(game.run("tick 17", "key y", "tick").contains("pitch 1.6"));
    }

    @Test
    void heldStackIsDroppedWhenTheInventoryIsFull() {
        // 2300 TNT leaves no free slot, so the displaced stack is spawned as an item entity of 60
        // while the blade still takes the main hand.
        String out = game.run("give minecraft:tnt 2300", "key y", "tick");
        assertTrue(out.contains("spawned item 60 minecraft:tnt"), out);
        assertTrue(game.run("status").contains("main hand: 1 " + M + "nano_blade"));
    }

    @Test
    void summoningRemovesDroppedBlades() {
        // The blade is summoned and then dropped; the next press removes that dropped item while
        // summoning again.
        game.run("key y", "tick", "drop");
        assertTrue(game.run("key y", "tick").contains("removed item 1 " + M + "nano_blade"));
    }

    @Test
    void chargeGateStopsEveryAbility() {
        // Code 3 is outside the three codes looped over below, so even with a charged chestplate
        // the server does nothing beyond the logged packet.
        assertEquals(PACKET, sendAndTick(3));
        // Damage 554 of the chestplate's 555 leaves one point, which the gate treats as drained.
        game.run("wear chest 554");
        // Drained, all three keys produce no output, so the client sends nothing.
        assertEquals("", game.run("key r", "key y", "key x", "tick"));
        // After a full recharge a tick with no press sends nothing, so presses refused while
        // drained are not kept for later.
        assertFalse(game.run("wear chest 0", "tick").contains("packet"));
        game.run("wear chest 554");
        // The server refuses each of the three codes on its own while drained.
        for (int code = 0; code < 3; code++) assertEquals(PACKET, sendAndTick(code));
        // Putting the mod's helmet in slot field_6174, and then an empty stack there, still leaves
        // the server refusing code 0.
        game.player.method_5673(class_1304.field_6174, new class_1799(RepulsorFlightArmor.IRON_MAN_HELMET_ITEM));
        assertEquals(PACKET, sendAndTick(0));
        game.player.method_5673(class_1304.field_6174, class_1799.field_8037);
        assertEquals(PACKET, sendAndTick(0));
    }
}
