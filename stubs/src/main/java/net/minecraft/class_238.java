// Stand-in for the game's Box, not the game's code.
package net.minecraft;

public class class_238 {
    final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_1014(double value) {
        return new class_238(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
    }

    /**
     * The max faces count as inside here; the game's Box excludes them.
     */
    boolean contains(class_243 point) {
        return point.field_1352 >= minX && point.field_1352 <= maxX && point.field_1351 >= minY
                && point.field_1351 <= maxY && point.field_1350 >= minZ && point.field_1350 <= maxZ;
    }

    /**
     * Boxes that only touch intersect here, unlike the game's strict test.
     */
    boolean intersects(class_238 other) {
        return minX <= other.maxX && maxX >= other.minX && minY <= other.maxY && maxY >= other.minY
                && minZ <= other.maxZ && maxZ >= other.minZ;
    }
}
