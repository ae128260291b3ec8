// Stand-in for the game's player inventory: slots hold its stacks; hotbar slot 0 is selected.
package net.minecraft;

public class class_1661 {
    public int method_67532() {
        return 0;
    }
}
