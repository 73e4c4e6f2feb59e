/*
 * Defines an explosive projectile that flies along the shooter's look direction and trails
 * particles on the server. It detonates on the first entity or block it touches. Each tick runs
 * the parent update, checks for a collision, moves the rocket by its velocity and, on the server,
 * removes a rocket whose age passes 200 ticks. Both hit handlers lead into explode, which acts
 * only on the server: it makes a strength 4.0 explosion at the rocket's position and then removes
 * the rocket.
 */
package fendevio.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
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
 * Explosive rocket projectile.
 */
public class RocketEntity extends class_1676 implements class_3856 {

    public RocketEntity(class_1299<? extends RocketEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
    }

    public RocketEntity(class_1937 world, class_1309 shooter) {
        super(RepulsorFlightArmor.ROCKET_ENTITY_TYPE, world);
        this.method_7432(shooter);
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
        // Scale 1.8 makes this the slowest of the three projectiles; a unit look vector moves it
        // 1.8 blocks per tick.
        class_243 look = shooter.method_5828(1.0f).method_1021(1.8);
        this.method_18800(look.field_1352, look.field_1351, look.field_1350);
        this.method_5875(true);
    }

    protected void method_5693() { }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Two particles with a small 0.02 spread, followed by one more effect with speed 0.01
            // and no spread.
            serverWorld.method_14199(class_2398.field_27783, this.method_23317(), this.method_23318(), this.method_23321(), 2, 0.02, 0.02, 0.02, 0);
            serverWorld.method_14199(class_2398.field_17430, this.method_23317(), this.method_23318(), this.method_23321(), 1, 0, 0, 0, 0.01);
        }
        class_239 hit = class_1675.method_49998(this, this::method_26958, 1.0);
        if (hit.method_17783() != class_239.class_240.field_1333) this.method_7488(hit);
        class_243 vel = this.method_18798();
        this.method_5814(this.method_23317() + vel.field_1352, this.method_23318() + vel.field_1351, this.method_23321() + vel.field_1350);
        // Reaching the age limit only removes the rocket; no explosion happens unless something is
        // hit first.
        if (this.field_6012 > 200 && !this.method_37908().field_9236) this.method_31472();
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // No direct damage is dealt to the entity struck; all harm comes from the explosion.
        this.explode();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        this.explode();
    }

    private void explode() {
        if (!this.method_37908().field_9236) {
            // Passes the rocket itself as the exploding entity, with power 4.0 and the
            // class_7867.field_40891 mode, which sets how blocks are affected.
            this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 4.0f, class_1937.class_7867.field_40891);
            // Removal right after the blast keeps the rocket from triggering again on a later
            // tick.
            this.method_31472();
        }
    }

    public boolean method_5863() { return true; }

    @Override
    protected boolean method_26958(class_1297 entity) {
        return super.method_26958(entity) && entity != this.method_24921();
    }

    public class_1799 method_7495() { return new class_1799(class_1802.field_8639); }
}
