/*
 * Registers a key; each press counted at the end of a client tick either moves a totem from the
 * player inventory into offhand slot 45, or moves a previously fetched totem back to its source
 * slot. Two instance fields remember that source slot between presses, so successful presses
 * alternate between fetching and returning. The search prefers hotbar totems. Swaps are sent as
 * swap clicks tied to a hotbar index, so a swap where neither slot is in the hotbar goes through a
 * temporary hotbar slot.
 */
package com.valredor.jamiestotemswitcher;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class TotemSwitcherClient implements ClientModInitializer {

    /**
     * Assigned once in onInitializeClient; the tick listener reads it on every tick.
     */
    private static class_304 totemKey;

    /**
     * Menu slot id the totem came from, or -1 when no return is pending; always set and cleared
     * together with hasSwappedTotem.
     */
    private int swappedTotemSlotId = -1;
    private boolean hasSwappedTotem = false;

    @Override
    public void onInitializeClient() {
        totemKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.jamiestotemswitcher.switch_totem",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                class_304.class_11900.method_74698(class_2960.method_60655(TotemSwitcherMod.MOD_ID, "category"))
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until the key reports no more presses, so each press counted since the last
            // tick triggers its own switch.
            while (totemKey.method_1436()) {
                switchTotem(client);
            }
        });
    }

    private void switchTotem(class_310 client) {
        // Failing any guard drops the press without touching the fields, so a pending return still
        // happens on a later press.
        if (client.field_1724 == null || client.field_1724.method_29504()) return;
        if (client.field_1761.method_2920().method_8386()) return;
        if (client.field_1755 != null) return;

        class_1723 handler = client.field_1724.field_7498;

        // Slot 45 is the offhand slot
        int offhandSlotId = 45;

        // Swap back if we swapped it before
        if (hasSwappedTotem && swappedTotemSlotId != -1) {
            // If offhand still has totem, swap it back
            if (handler.method_7611(offhandSlotId).method_7677().method_7909() == class_1802.field_8288) {
                // The state is cleared either way, so the next press searches afresh.
                swapSlotsInstant(handler, offhandSlotId, swappedTotemSlotId);
            }
            hasSwappedTotem = false;
            swappedTotemSlotId = -1;
            // Returning here means a return press never also fetches a new totem.
            return;
        }

        // Reset swap tracking
        hasSwappedTotem = false;
        swappedTotemSlotId = -1;

        // Find a totem in the player inventory
        int totemSlotId = findTotemSlotId(handler, offhandSlotId);
        // No totem found: state stays cleared and nothing is clicked.
        if (totemSlotId == -1) return;

        // Swap totem -> offhand
        swappedTotemSlotId = totemSlotId;
        hasSwappedTotem = true;

        swapSlotsInstant(handler, totemSlotId, offhandSlotId);
    }

    /**
     * Scans menu slots in order and returns the first totem whose inventory index is 0–8 at once,
     * else the first with index 9–35, else -1. Example: totems at menu slots 10 and 38 give 38,
     * since 38 backs a hotbar index.
     */
    private int findTotemSlotId(class_1723 handler, int offhandSlotId) {
        int mainInvSlot = -1;

        for (int i = 0; i < handler.field_7761.size(); i++) {
            if (i == offhandSlotId) continue;

            class_1735 slot = handler.field_7761.get(i);

            // Only consider slots backed by the player inventory
            if (!(slot.field_7871 instanceof class_1661)) continue;

            if (slot.method_7677().method_7909() == class_1802.field_8288) {
                int invIndex = slot.method_34266();

                // Hotbar first
                if (invIndex >= 0 && invIndex <= 8) return i;

                // Main inventory fallback
                if (invIndex >= 9 && invIndex <= 35 && mainInvSlot == -1) {
                    mainInvSlot = i;
                }
            }
        }

        return mainInvSlot;
    }

    /**
     * A swap click exchanges the clicked slot with a hotbar index, so one click is enough when
     * either side is a hotbar slot.
     */
    private void swapSlotsInstant(class_1723 handler, int slotA, int slotB) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null) return;

        int syncId = handler.field_7763;

        int hotbarA = getHotbarIndex(handler, slotA);
        int hotbarB = getHotbarIndex(handler, slotB);

        // Direct stack swap
        if (hotbarA != -1) {
            client.field_1761.method_2906(syncId, slotB, hotbarA, class_1713.field_7791, client.field_1724);
            return;
        }

        if (hotbarB != -1) {
            client.field_1761.method_2906(syncId, slotA, hotbarB, class_1713.field_7791, client.field_1724);
            return;
        }

        // No hotbar involved: 3-step swap via temp hotbar slot
        int tempHotbar = findTempHotbarSlot(handler);

        // Trace with A=a, B=b, temp T=t: the first click gives A=t, T=a; the second gives B=a,
        // T=b; the third gives A=b, T=t. A and B end up exchanged, and T is restored.
        client.field_1761.method_2906(syncId, slotA, tempHotbar, class_1713.field_7791, client.field_1724);
        client.field_1761.method_2906(syncId, slotB, tempHotbar, class_1713.field_7791, client.field_1724);
        client.field_1761.method_2906(syncId, slotA, tempHotbar, class_1713.field_7791, client.field_1724);
    }

    /**
     * Maps menu slot ids 36–44 to hotbar indices 0–8, e.g. 40 → 4; the handler argument is not
     * read.
     */
    private int getHotbarIndex(class_1723 handler, int slotId) {
        if (slotId >= 36 && slotId < 45) return slotId - 36;
        return -1;
    }

    /**
     * Prefers an empty, unselected hotbar slot, so the temporary slot never holds the selected
     * item mid-swap.
     */
    private int findTempHotbarSlot(class_1723 handler) {
        class_310 client = class_310.method_1551();
        int selectedSlot = client.field_1724.method_31548().method_67532();

        // Prefer an empty hotbar slot that's not selected
        for (int i = 36; i < 45; i++) {
            int hotbarIndex = i - 36;
            if (hotbarIndex == selectedSlot) continue;
            if (handler.method_7611(i).method_7677().method_7960()) return hotbarIndex;
        }

        // Else any hotbar slot that's not selected
        for (int i = 36; i < 45; i++) {
            int hotbarIndex = i - 36;
            if (hotbarIndex != selectedSlot) return hotbarIndex;
        }

        // Fallback
        return selectedSlot;
    }
}
