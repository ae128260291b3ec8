// Stand-in for the game's player inventory; the screen handler's slots hold its stacks.
package net.minecraft;

public class class_1661 {
    public int method_67532() {
        return 0;
    }
}
