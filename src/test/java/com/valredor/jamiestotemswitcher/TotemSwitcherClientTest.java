/*
 * Drives the loaded mod through the stub client. Each test fills handler slots (9-35 main, 36-44
 * hotbar, 45 offhand), presses R, runs one tick and compares the non-empty slots. The mod loads
 * once per class from fabric.mod.json, and each test builds a fresh client. The cases cover
 * switching, switching back, slot preference and blocked presses.
 */
package com.valredor.jamiestotemswitcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class TotemSwitcherClientTest {
    class_310 client;

    @BeforeAll
    static void load() throws Exception {
        Main.loadMods();
    }

    @BeforeEach
    void start() {
        client = new class_310();
        // A press with no totem clears what earlier tests left
        press();
    }

    /**
     * Returns the non-empty slots in slot order, as space-separated SLOT=ITEM, after one R press
     * and one tick.
     */
    String press(String... slotItems) {
        for (String slotItem : slotItems) Main.fill(client, slotItem);
        class_304.press(GLFW.GLFW_KEY_R);
        client.tick();
        return Main.filled(client);
    }

    @Test
    void loadingBindsRToANamedKey() throws Exception {
        String lang = new String(Main.class.getResourceAsStream("/assets/jamiestotemswitcher/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains(class_304.BOUND.get(GLFW.GLFW_KEY_R).name));
    }

    @Test
    void switchMovesTotemToOffhand() {
        assertEquals("38=shield 45=totem_of_undying", press("38=totem_of_undying", "45=shield"));
    }

    @Test
    void switchBackReturnsTotem() {
        press("38=totem_of_undying", "45=shield");
        assertEquals("38=totem_of_undying 45=shield", press());
    }

    @Test
    void hotbarTotemBeforeMainInventory() {
        assertEquals("20=totem_of_undying 45=totem_of_undying", press("20=totem_of_undying", "40=totem_of_undying"));
    }

    @Test
    void mainInventoryTotemGoesThroughSpareHotbarSlot() {
        // Only slot 36, hotbar index 0, stays empty, so the totem from slot 20 must pass through
        // it and leave the hotbar unchanged.
        for (int i = 37; i < 45; i++) Main.fill(client, i + "=stick" + i);
        String hotbar = Main.filled(client);
        assertEquals("20=shield " + hotbar + " 45=totem_of_undying", press("20=totem_of_undying", "45=shield"));
        assertEquals("20=totem_of_undying " + hotbar + " 45=shield", press());
    }

    @Test
    void noChangeWithScreenOpenInCreativeWhenDeadOrWithoutTotem() {
        // Each block adds one reason to do nothing, and the last replaces the only totem; in every
        // case the slots must stay as they were filled.
        Runnable[] blocks = {() -> client.field_1755 = "screen", () -> client.field_1761.creative = true,
                () -> client.field_1724.dead = true, () -> Main.fill(client, "38=apple")};
        for (Runnable block : blocks) {
            start();
            Main.fill(client, "38=totem_of_undying");
            block.run();
            assertEquals(Main.filled(client), press());
        }
    }

    @Test
    void noSwapBackOnceOffhandHoldsNoTotem() {
        press("38=totem_of_undying", "40=totem_of_undying", "45=shield");
        // The apple replaced the switched-in totem, so this press changes nothing; only the next
        // press takes the totem from slot 40.
        assertEquals("38=shield 40=totem_of_undying 45=apple", press("45=apple"));
        assertEquals("38=shield 40=apple 45=totem_of_undying", press());
    }
}
