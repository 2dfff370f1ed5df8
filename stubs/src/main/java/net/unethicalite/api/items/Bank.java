// Stand-in for the game API's bank: depositing takes the items from the scene's inventory.
package net.unethicalite.api.items;

import java.util.function.Predicate;

import net.runelite.api.Item;
import stubs.Scene;

public class Bank {
    public static boolean isOpen() {
        return Scene.bankOpen;
    }

    public static void depositAllExcept(Predicate<Item> kept) {
        Scene.actions.add("Deposit all");
        Scene.inventory.removeIf(kept.negate());
    }

    public static void close() {
        Scene.actions.add("Close bank");
        Scene.bankOpen = false;
    }
}
