// Stand-in for the game's client interaction manager, which also stands for the game mode.
package net.minecraft;

public class class_636 {
    public boolean creative;

    public class_636 method_2920() {
        return this;
    }

    public boolean method_8386() {
        return creative;
    }

    /** Exchanges the stack in slot slotId with the one at hotbar index button. */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) {
        // The game's offhand button 40 is out of range here.
        class_1735 slot = player.field_7498.method_7611(slotId);
        class_1735 hotbar = player.field_7498.method_7611(36 + button);
        class_1799 stack = slot.stack;
        slot.stack = hotbar.stack;
        hotbar.stack = stack;
    }
}
