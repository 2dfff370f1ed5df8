// Stand-in for an object of the game (a tree, a bank booth): interacting "Bank" opens the bank.
package net.runelite.api;

import lombok.Value;

import stubs.Scene;

@Value
public class TileObject {
    String name;

    public void interact(String action) {
        Scene.actions.add(name + ": " + action);
        Scene.bankOpen |= action.equals("Bank");
    }
}
