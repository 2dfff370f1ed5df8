// Stand-in for the game API's combat: the special energy is read from the scene.
package net.unethicalite.api.game;

import stubs.Scene;

public class Combat {
    public static int getSpecEnergy() {
        return Scene.specEnergy;
    }

    public static void toggleSpec() {
        Scene.actions.add("Toggle special attack");
    }
}
