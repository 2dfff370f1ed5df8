/*
 * Banks when the bank setting is on. With a full inventory it clicks the nearest bank booth or
 * chest. On a later pass, finding the bank open, it deposits all but the knife and axes and closes
 * it.
 */
package gg.normetro.woodcutting.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

@TaskDescriptor(
        name = "Banking",
        blocking = true,
        priority = 5
)
public class BankTask extends Task {
    private static final int KNIFE = 946;

    private final SquireWoodcutterConfig config;

    @Inject
    public BankTask(SquireWoodcutterConfig config) {
        this.config = config;
    }

    public boolean run() {
        if (!config.bank()) return false;

        // This is handled first, so an open bank is emptied and closed whatever the inventory
        // holds, instead of the booth being clicked again.
        if (Bank.isOpen()) {
            // FletchLogs needs the knife, Chop the axe
            Bank.depositAllExcept(item -> item.getId() == KNIFE || item.getName().endsWith("axe"));
            Bank.close();
            return true;
        }

        if (!Inventory.isFull()) return false;

        TileObject bank = TileObjects.getNearest("Bank booth", "Bank chest");
        if (bank == null) return false;

        bank.interact("Bank");
        return true;
    }
}
