/*
 * Chops the configured tree. Nothing is done with a full inventory, and a pass while the player
 * animates counts as acting without a click. Otherwise the nearest tree named by the guild or
 * open-world setting is clicked after waiting sleepAfter ticks.
 */
package gg.normetro.woodcutting.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Inventory;

@TaskDescriptor(
        name = "Chopping"
)
public class Chop extends Task {
    private final SquireWoodcutterConfig config;

    @Inject
    public Chop(SquireWoodcutterConfig config) {
        this.config = config;
    }

    public boolean run() {
        if (Inventory.isFull()) return false;
        // Returning true while the player animates keeps chopping as the acting task without
        // clicking a new tree.
        if (Players.getLocal().isAnimating()) return true;

        String treeName = config.chopInGuild()
                ? config.woodcuttingGuildTree().getObjectName()
                : config.openWorldTree().getObjectName();
        TileObject tree = TileObjects.getNearest(treeName);
        if (tree == null) return false;

        // The last tree is gone: wait as alert as the settings ask before going to the next one
        sleep(config.sleepAfter());
        tree.interact("Chop down");
        return true;
    }
}
