// Stand-in for the game's client player.
package net.minecraft;

public class class_746 {
    private final class_1661 inventory = new class_1661();
    public final class_1723 field_7498 = new class_1723(inventory);
    public boolean dead;

    /**
     * A plain flag, unlike the game's health check.
     */
    public boolean method_29504() {
        return dead;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
