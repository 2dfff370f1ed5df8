// Stand-in for the client's line of a panel: a left and a right text, a null one drawn as empty.
package net.runelite.client.ui.overlay.components;

import java.util.Objects;

import lombok.Builder;

@Builder
public class LineComponent {
    private final String left;

    private final String right;

    @Override
    public String toString() {
        return (Objects.toString(left, "") + " " + Objects.toString(right, "")).trim();
    }
}
