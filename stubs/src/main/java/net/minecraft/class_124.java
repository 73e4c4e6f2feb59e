// Stand-in for the game's Formatting (the formats the mod names), not the game's code.
package net.minecraft;

public enum class_124 {
    field_1056("italic"), field_1061("red"), field_1065("gold"), field_1067("bold"), field_1075("aqua"), field_1080("gray");

    private final String id;

    class_124(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
