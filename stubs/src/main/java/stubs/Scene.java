// Stand-in for the game: the one small scene that the game-API stand-ins read, set by the start and the
// tests, and the list of actions taken on it, in order. The lists are kept nearest first.
package stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.unethicalite.api.widgets.Tab;

public final class Scene {
    public static final List<String> actions = new ArrayList<>();
    public static final List<Item> inventory = new ArrayList<>();
    public static final List<Item> equipment = new ArrayList<>();
    public static final List<TileItem> groundItems = new ArrayList<>();
    public static final List<TileObject> objects = new ArrayList<>();
    public static final List<World> worlds = new ArrayList<>();
    public static World world;
    public static boolean animating;
    public static boolean productionOpen;
    public static boolean bankOpen;
    public static Tab tab;
    public static int specEnergy;

    private Scene() {
    }

    public static void clear() {
        for (List<?> list : List.of(actions, inventory, equipment, groundItems, objects, worlds)) {
            list.clear();
        }
        world = null;
        animating = productionOpen = bankOpen = false;
        tab = Tab.INVENTORY;
        specEnergy = 0;
    }

    public static Predicate<Item> ids(int... ids) {
        return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
    }
}
