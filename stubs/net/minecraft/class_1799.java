// Stand-in for the game's item stack: its item, or none when empty.
package net.minecraft;

public record class_1799(class_1792 method_7909) {
    /**
     * Its item is null here; in the game an empty stack gives air.
     */
    public static final class_1799 EMPTY = new class_1799(null);

    public boolean method_7960() {
        return method_7909 == null;
    }
}
