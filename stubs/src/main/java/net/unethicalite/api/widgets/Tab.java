// Stand-in for the game API's side tabs; the world hopper lies in the logout tab.
package net.unethicalite.api.widgets;

public enum Tab {
    INVENTORY, LOGOUT
}
