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
 * Iron Man's repulsor beam projectile entity.
 *
 * Moves fast in a straight line (like a laser), does significant damage
 * on hit, and applies a knockback impulse. Has a short lifespan (100 ticks).
 */
public class RepulsorBeamEntity extends class_1676 implements class_3856 {

    /** Base damage for repulsor beam. */
    private static final float DAMAGE = 12.0f;

    /** Lifespan in ticks before auto-despawn. */
    private static final int LIFESPAN = 100;

    /** Tracks how many ticks this projectile has been in the air. */
    private int ticksInAir = 0;

    public RepulsorBeamEntity(class_1299<? extends RepulsorBeamEntity> entityType, class_1937 world) {
        super(entityType, world);
        // No gravity — fly straight
        this.method_5875(true);
    }

    /**
     * Custom constructor for creating a beam from a shooter.
     */
    public RepulsorBeamEntity(class_1937 world, class_1309 shooter) {
        super(RepulsorFlightArmor.REPULSOR_BEAM_ENTITY_TYPE, world);
        // The shooter becomes the owner. The damage source choice and the hit filter both depend
        // on it.
        this.method_7432(shooter);

        // Spawn just below the shooter's eye
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());

        // Set velocity based on shooter's look direction
        class_243 look = shooter.method_5828(1.0f).method_1021(2.8);
        // Velocity is 2.8 times the look vector. With a unit-length look that is 2.8 per tick, or
        // about 280 over the full lifespan.
        this.method_18800(look.field_1352, look.field_1351, look.field_1350);

        // No gravity — fly straight
        this.method_5875(true);
    }

    /**
     * Constructor for projectiles without a shooter.
     */
    public RepulsorBeamEntity(class_1937 world, double x, double y, double z) {
        // No owner is set, so hits fall through to the method_48831 damage source.
        super(RepulsorFlightArmor.REPULSOR_BEAM_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
        this.method_5875(true);
    }

    protected void method_5693() {
        // No extra synced data needed
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_1937 world = this.method_37908();

        if (world instanceof class_3218 serverWorld) {
            // Particle trail
            serverWorld.method_14199(
                    class_2398.field_29644,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    2, 0.1, 0.1, 0.1, 0.01
            );
            serverWorld.method_14199(
                    class_2398.field_11207,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    1, 0.05, 0.05, 0.05, 0.01
            );
        }

        // The hit test comes before the move, so collisions are checked from the current position
        // along the velocity.
        class_239 hitResult = class_1675.method_49998(this, this::method_26958, 1.0);
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            this.method_7488(hitResult);
        }

        // Move
        class_243 vel = this.method_18798();
        this.method_5814(this.method_23317() + vel.field_1352, this.method_23318() + vel.field_1351, this.method_23321() + vel.field_1350);

        // The counter rises after the move. With LIFESPAN at 100, removal happens on the 101st
        // tick. Unlike the other two projectiles, this check is not limited to field_9236 being
        // false.
        this.ticksInAir++;

        // Despawn after lifespan or once removed
        if (this.ticksInAir > LIFESPAN || (!world.field_9236 && this.method_31481())) {
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        class_1297 target = entityHitResult.method_17782();

        // Don't hit the owner
        if (target == this.method_24921()) return;

        if (!this.method_37908().field_9236) {
            if (target instanceof class_1309 livingTarget && this.method_37908() instanceof class_3218 serverWorld) {
                // The player check is tried first, so an owner that passes both checks gets the
                // method_48802 source. Without an owner, method_48831 is used.
                class_1657 pOwner = (this.method_24921() instanceof class_1657 p) ? p : null;
                class_1309 lOwner = (this.method_24921() instanceof class_1309 l) ? l : null;

                livingTarget.method_5643(
                        pOwner != null ? livingTarget.method_48923().method_48802(pOwner) :
                                lOwner != null ? livingTarget.method_48923().method_48812(lOwner) :
                                        livingTarget.method_48923().method_48831(),
                        DAMAGE
                );

                // Significant knockback in beam direction
                class_243 knockbackDir = this.method_18798().method_1029().method_1021(1.5);
                // The push uses the normalized direction scaled to 1.5 on x and z, plus a fixed
                // 0.3 upward; the y part is dropped. A beam moving along +x pushes by (1.5, 0.3,
                // 0).
                livingTarget.method_5762(knockbackDir.field_1352, 0.3, knockbackDir.field_1350);
                livingTarget.field_6037 = true;
            }

            // Impact particle burst
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // The burst plays for any non-owner entity hit, living or not.
                serverWorld.method_14199(
                        class_2398.field_11236,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        1, 0, 0, 0, 0
                );
            }

            // Removed after any entity hit except the owner. An owner hit returns earlier and
            // leaves the beam alive.
            this.method_31472();
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        if (!this.method_37908().field_9236) {
            // A block hit always ends the beam, with no impact burst.
            this.method_31472();
        }
    }

    public boolean method_5863() {
        return true;
    }

    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && entity != this.method_24921();
    }

    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8626);
    }
}
