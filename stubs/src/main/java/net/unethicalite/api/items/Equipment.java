// Stand-in for the game API's worn equipment, read from the scene.
package net.unethicalite.api.items;

import stubs.Scene;

public class Equipment {
    public static boolean contains(int... ids) {
        return Scene.equipment.stream().anyMatch(Scene.ids(ids));
    }
}
