// Stand-in for the game API's objects, read from the scene.
package net.unethicalite.api.entities;

import java.util.List;

import net.runelite.api.TileObject;
import stubs.Scene;

public class TileObjects {
    public static TileObject getNearest(String... names) {
        return Scene.objects.stream().filter(object -> List.of(names).contains(object.getName())).findFirst().orElse(null);
    }
}
