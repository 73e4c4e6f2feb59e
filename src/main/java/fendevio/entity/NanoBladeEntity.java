/*
 * Defines a projectile that a living shooter fires along its look direction. On the server it
 * leaves two particle effects behind it. When it strikes a living entity it deals a fixed 6 damage
 * and calls method_5639(4) on it, the same call the sword item uses to set targets on fire. Each
 * tick runs the parent update, checks for a collision along the path, passes any hit to
 * method_7488 and then moves the blade by its velocity. Hits and the age limit only remove the
 * blade on the server.
 */
package fendevio.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import fendevio.RepulsorFlightArmor;

/**
 * Nano-blade projectile entity — a fast blade projectile that sets its target on fire.
 */
public class NanoBladeEntity extends class_1676 implements class_3856 {

    /**
     * Fixed damage per hit, applied only to living targets in method_7454, with no scaling by
     * speed or age.
     */
    private static final float DAMAGE = 6.0f;

    /**
     * This form sets no owner, position or velocity, so hits from such a blade fall through to the
     * owner-less damage source.
     */
    public NanoBladeEntity(class_1299<? extends NanoBladeEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
    }

    /**
     * Records the shooter as owner, which both the hit filter method_26958 and the damage-source
     * choice in method_7454 read.
     */
    public NanoBladeEntity(class_1937 world, class_1309 shooter) {
        super(RepulsorFlightArmor.NANO_BLADE_ENTITY_TYPE, world);
        this.method_7432(shooter);
        // Starts at the shooter's x and z and 0.1 below its method_23320 height; for example,
        // 65.62 gives a start height of 65.52.
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        // The look vector is scaled by 2.0, so a unit look direction gives 2 blocks per tick,
        // between the rocket's 1.8 and the beam's 2.8.
        class_243 look = shooter.method_5828(1.0f).method_1021(2.0);
        this.method_18800(look.field_1352, look.field_1351, look.field_1350);
        this.method_5875(true);
    }

    /**
     * Empty, so the blade registers no extra data of its own.
     */
    protected void method_5693() { }

    @Override
    public void method_5773() {
        super.method_5773();
        // Particles are spawned only through a server world; on the client this block is skipped.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            serverWorld.method_14199(class_2398.field_11227, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0, 0, 0, 0);
            // One particle with a 0.02 spread on each axis, while the first trail call uses no
            // spread.
            serverWorld.method_14199(class_2398.field_11205, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0.02, 0.02, 0.02, 0);
        }
        // Finds what the path ahead crosses, filtering candidates through method_26958 so the
        // owner is never picked.
        class_239 hit = class_1675.method_49998(this, this::method_26958, 1.0);
        // A miss result means nothing was touched; any other result goes on to the hit handlers.
        if (hit.method_17783() != class_239.class_240.field_1333) this.method_7488(hit);
        class_243 vel = this.method_18798();
        // Position advances by one full velocity step per tick; for example, velocity (0, 0, 2)
        // moves the blade from z 10 to z 12.
        this.method_5814(this.method_23317() + vel.field_1352, this.method_23318() + vel.field_1351, this.method_23321() + vel.field_1350);
        // Once the age counter field_6012 passes 40, the server removes the blade, so it lives
        // about 41 ticks at most.
        if (this.field_6012 > 40 && !this.method_37908().field_9236) this.method_31472();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Damage, burning and removal all run only on the server.
        if (!this.method_37908().field_9236) {
            class_1297 target = entityHitResult.method_17782();
            if (target instanceof class_1309 living && this.method_37908() instanceof class_3218 serverWorld) {
                // A player owner also passes the class_1309 test, so the player check is tried
                // first when the damage source is built.
                class_1657 pOwner = (this.method_24921() instanceof class_1657 p) ? p : null;
                class_1309 lOwner = (this.method_24921() instanceof class_1309 l) ? l : null;
                // Chooses the source in order: player source, then living-entity source, then one
                // with no attacker when the owner is missing or not living.
                living.method_5643(pOwner != null ? living.method_48923().method_48802(pOwner) : lOwner != null ? living.method_48923().method_48812(lOwner) : living.method_48923().method_48831(), DAMAGE);
                living.method_5639(4);
            }
            // Removed after any entity hit, living or not, so one blade never strikes twice.
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // Any block hit ends the blade on the server.
        if (!this.method_37908().field_9236) this.method_31472();
    }

    public boolean method_5863() { return true; }

    @Override
    protected boolean method_26958(class_1297 entity) {
        // Adds an owner exclusion to the parent's rules, so the blade never collides with whoever
        // fired it.
        return super.method_26958(entity) && entity != this.method_24921();
    }

    /**
     * A new stack is built on each call rather than stored.
     */
    public class_1799 method_7495() { return new class_1799(class_1802.field_8747); }
}
