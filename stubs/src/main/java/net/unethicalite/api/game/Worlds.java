// Stand-in for the game API's worlds: opening the hopper and hopping change the scene.
package net.unethicalite.api.game;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.World;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import stubs.Scene;

public class Worlds {
    private static final Random random = new Random();

    public static boolean isHopperOpen() {
        return Tabs.isOpen(Tab.LOGOUT);
    }

    public static void openHopper() {
        Tabs.open(Tab.LOGOUT);
    }

    public static World getCurrentWorld() {
        return Scene.world;
    }

    public static World getRandom(Predicate<World> filter) {
        List<World> worlds = Scene.worlds.stream().filter(filter).collect(Collectors.toList());
        return worlds.isEmpty() ? null : worlds.get(random.nextInt(worlds.size()));
    }

    public static void hopTo(World world) {
        Scene.actions.add("Hop to " + world.getId());
        // The current world changes at once here, while in the game it changes only after the
        // hop's login completes.
        Scene.world = world;
    }
}
