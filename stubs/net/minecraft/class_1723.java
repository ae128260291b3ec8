// Stand-in for the game's player inventory screen handler: 46 slots, numbered as in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1723 {
    public int field_7763;
    public final List<class_1735> field_7761 = new ArrayList<>();

    public class_1723(class_1661 inventory) {
        for (int i = 0; i < 46; i++) {
            // Crafting 0-4 (the handler's own), armor 5-8 (head first), main 9-35, hotbar 36-44, offhand 45
            int index = i < 5 ? i : i < 9 ? 44 - i : i < 36 ? i : i < 45 ? i - 36 : 40;
            // The game gives crafting slots other inventories.
            field_7761.add(new class_1735(i < 5 ? this : inventory, index));
        }
    }

    public class_1735 method_7611(int id) {
        return field_7761.get(id);
    }
}
