// Stand-in for an item of the game: its actions go to the scene's list of actions.
package net.runelite.api;

import lombok.Value;

import stubs.Scene;

@Value
public class Item {
    int id;
    String name;

    public void interact(String action) {
        Scene.actions.add(name + ": " + action);
    }

    public void useOn(Item target) {
        Scene.actions.add(name + " -> " + target.getName());
    }
}
