// Stand-in for the game API's players: only the local one.
package net.unethicalite.api.entities;

import net.runelite.api.Player;

public class Players {
    public static Player getLocal() {
        return new Player();
    }
}
