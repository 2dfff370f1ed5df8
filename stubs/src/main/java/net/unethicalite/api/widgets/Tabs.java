// Stand-in for the game API's side tabs: opening one changes the scene.
package net.unethicalite.api.widgets;

import stubs.Scene;

public class Tabs {
    public static boolean isOpen(Tab tab) {
        return Scene.tab == tab;
    }

    public static void open(Tab tab) {
        Scene.actions.add("Open " + tab);
        Scene.tab = tab;
    }
}
