// Stand-in for the game API's ground items, read from the scene.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import net.runelite.api.TileItem;
import stubs.Scene;

public class TileItems {
    public static TileItem getNearest(Predicate<TileItem> filter) {
        return Scene.groundItems.stream().filter(filter).findFirst().orElse(null);
    }
}
