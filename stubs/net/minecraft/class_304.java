// Stand-in for the game's key binding: counts its key's presses until they are handled.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    // By key code
    public static final Map<Integer, class_304> BOUND = new HashMap<>();
    public final String name;
    public final int code;
    private int presses;

    /**
     * Ignores the type and category, which the game's key binding keeps.
     */
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) {
        this.name = name;
        this.code = code;
    }

    public static void press(int code) {
        class_304 binding = BOUND.get(code);
        if (binding != null) binding.presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
