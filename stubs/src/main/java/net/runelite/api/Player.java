// Stand-in for the local player: whether it animates is read from the scene.
package net.runelite.api;

import stubs.Scene;

public class Player {
    public boolean isAnimating() {
        return Scene.animating;
    }
}
