// Stand-in for an item lying on the ground: picking it up goes to the scene's list of actions.
package net.runelite.api;

import lombok.Value;

import stubs.Scene;

@Value
public class TileItem {
    String name;

    public void pickup() {
        Scene.actions.add(name + ": Take");
    }
}
