// Stand-in for the game's slot: one place of an inventory, holding a stack.
package net.minecraft;

public class class_1735 {
    public final Object field_7871;
    private final int index;
    public class_1799 stack = class_1799.EMPTY;

    public class_1735(Object inventory, int index) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public class_1799 method_7677() {
        return stack;
    }

    public int method_34266() {
        return index;
    }
}
