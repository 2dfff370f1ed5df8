// Stand-in for the client's title of a panel.
package net.runelite.client.ui.overlay.components;

import java.util.Objects;

import lombok.Builder;

@Builder
public class TitleComponent {
    private final String text;

    @Override
    public String toString() {
        return Objects.toString(text, "");
    }
}
