/*
 * Checks the nano blade as a held sword and as a projectile entity, using text commands on a fresh
 * Main and entities spawned straight into its world. The projectile tests compare the damage
 * amount and source, fire and removal lines the log prints. One test swaps the owner to show the
 * damage source follows it.
 */
package fendevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fendevio.entity.NanoBladeEntity;
import net.minecraft.class_1309;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Jobs 7 and 11: the nano blade sword's hit and the nano blade projectile. */
class NanoBladeTest {
    static final String BLADE = RepulsorFlightArmor.MOD_ID + ":nano_blade";
    final Main game = new Main();

    @Test
    void swordHitDamagesBurnsAndSoundsAtTheAttacker() {
        // The player at the origin hits the mob 2 blocks away: 20 health less 5 leaves 15, and the
        // sweep sound plays at the attacker's position, not the mob's.
        assertTrue(game.run("give " + BLADE, "mob 0 0 2", "attack").endsWith("mob took 5.0 damage from player_attack by player,"
                + " health 15.0\nsound minecraft:entity.player.attack.sweep at (0.00, 0.00, 0.00) volume 0.6 pitch 1.2\n"));
        // 80 fire ticks is four seconds at 20 ticks each.
        assertTrue(game.run("status").contains("health 15.0 fire 80"));
    }

    @Test
    void projectileHitsATargetForSixAndSetsItOnFire() {
        String out = game.run("mob 0 0 5", "summon " + BLADE + " 0 1 0 0 0 2", "tick 3");
        // Summoned toward the mob at z 5, the blade deals 6 magic damage (20 to 14) with no
        // attacker named and is removed in the same tick.
        assertTrue(out.contains("mob took 6.0 damage from magic, health 14.0\nremoved nano_blade\n"));
        // No knockback, unlike the beam, and the fire is already one tick down from 80.
        assertTrue(game.run("status").endsWith("mob at (0.00, 0.00, 5.00) velocity (0.00, 0.00, 0.00) health 14.0 fire 79\n"));
    }

    @Test
    void damageSourceFollowsTheOwner() {
        class_1309 target = class_1309.DUMMY.method_5883(game.world);
        target.method_5814(0, 0, 5);
        game.world.method_8649(target);
        game.world.method_8649(new NanoBladeEntity(game.world, game.player));
        game.run("tick 3");
        // Owned by the player the source is player_attack, while the DUMMY owner below turns it
        // into mob_attack and keeps its own 20 health.
        assertEquals("player_attack by player", target.method_6081().toString());
        class_1309 owner = class_1309.DUMMY.method_5883(game.world);
        game.world.method_8649(owner);
        game.world.method_8649(new NanoBladeEntity(game.world, owner));
        game.run("tick 3");
        assertEquals("mob_attack by mob", target.method_6081().toString());
        assertEquals(20, owner.method_6032());
    }

    @Test
    void projectileEndsOnAnyHitAndAfterItsLifespan() {
        // A still rocket at z 3 lies in the blade's path, so the blade ends on that hit and
        // nothing takes damage.
        String out = game.run("summon " + RepulsorFlightArmor.MOD_ID + ":rocket 0 1 3 0 0 0", "summon " + BLADE + " 0 1 0 0 0 2", "tick");
        assertTrue(out.endsWith("removed nano_blade\n") && !out.contains("took"));
        // Sent downward, it is gone within two ticks.
        assertTrue(game.run("summon " + BLADE + " 0 1 0 0 -1 0", "tick 2").endsWith("removed nano_blade\n"));
        // Sent along -x into open space it survives 40 ticks, and the 41st removes it.
        assertFalse(game.run("summon " + BLADE + " 0 1 0 -1 0 0", "tick 40").contains("removed"));
        assertTrue(game.run("tick").contains("removed nano_blade"));
    }
}
