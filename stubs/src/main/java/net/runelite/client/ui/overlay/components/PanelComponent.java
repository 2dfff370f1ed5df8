// Stand-in for the client's panel of an overlay: its border, size and children.
package net.runelite.client.ui.overlay.components;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PanelComponent {
    private final List<Object> children = new ArrayList<>();

    private Rectangle border = new Rectangle();

    private Dimension preferredSize = new Dimension();
}
