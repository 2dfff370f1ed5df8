// Stand-in for the game API's inventory, read from the scene.
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.Item;
import stubs.Scene;

public class Inventory {
    public static boolean isFull() {
        return Scene.inventory.size() >= 28;
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static List<Item> getAll(Predicate<Item> filter) {
        return Scene.inventory.stream().filter(filter).collect(Collectors.toList());
    }

    public static Item getFirst(int... ids) {
        return getFirst(Scene.ids(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Scene.inventory.stream().filter(filter).findFirst().orElse(null);
    }
}
