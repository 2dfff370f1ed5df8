// Stand-in for the game API's production dialog.
package net.unethicalite.api.widgets;

import stubs.Scene;

public class Production {
    public static boolean isOpen() {
        return Scene.productionOpen;
    }

    public static void choosePreviousOption() {
        Scene.actions.add("Choose previous option");
    }
}
