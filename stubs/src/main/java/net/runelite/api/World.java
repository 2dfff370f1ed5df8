// Stand-in for a game world as the world hopper lists it.
package net.runelite.api;

import lombok.Value;

@Value
public class World {
    int id;
    boolean normal;
    boolean members;
}
