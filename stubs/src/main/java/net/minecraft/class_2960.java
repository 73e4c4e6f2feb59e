// Stand-in for the game's Identifier (namespace:path), not the game's code.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** Reads "namespace:path"; a bare path is in the minecraft namespace. */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
