// Stand-in for the game's start: loads the mod as Fabric Loader does, fills SLOT=ITEM arguments,
// then each line presses its first letter's key, ends a tick and prints the slots.
package net.minecraft.client.main;

import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;

public final class Main {
    /**
     * Unlike the game's entry point, this starts no game: it only reads lines, presses keys and
     * prints slots.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        class_310 client = new class_310();
        for (String arg : args) fill(client, arg);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            class_304.press((in.nextLine() + " ").toUpperCase().charAt(0));
            client.tick();
            System.out.println(filled(client));
        }
    }

    public static void loadMods() throws Exception {
        String json = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first client entrypoint is loaded, whereas Fabric Loader runs each one listed.
        String entrypoint = json.replaceAll("(?s).*\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
    }

    public static void fill(class_310 client, String slotItem) {
        String[] parts = slotItem.split("=");
        class_1792 item = parts[1].equals("totem_of_undying") ? class_1802.field_8288 : new class_1792(parts[1]);
        client.field_1724.field_7498.method_7611(Integer.parseInt(parts[0])).stack = new class_1799(item);
    }

    public static String filled(class_310 client) {
        String filled = "";
        for (int i = 0; i < 46; i++) {
            class_1792 item = client.field_1724.field_7498.method_7611(i).stack.method_7909();
            if (item != null) filled += " " + i + "=" + item.name();
        }
        return filled.trim();
    }
}
