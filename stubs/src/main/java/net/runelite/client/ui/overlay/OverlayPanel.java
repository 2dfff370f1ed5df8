// Stand-in for the client's overlay panel: render draws the title and lines, one a row, keeps their
// text as drawn, then clears them, as the client's panel does.
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.runelite.client.ui.overlay.components.PanelComponent;

@Setter
public abstract class OverlayPanel {
    protected final PanelComponent panelComponent = new PanelComponent();

    private OverlayPosition position;

    private OverlayPriority priority;

    @Getter
    private final List<String> drawn = new ArrayList<>();

    public Dimension render(Graphics2D graphics) {
        Rectangle border = panelComponent.getBorder();
        int y = border.y;
        drawn.clear();
        for (Object child : panelComponent.getChildren()) {
            y += graphics.getFontMetrics().getHeight();
            graphics.drawString(child.toString(), border.x, y);
            drawn.add(child.toString());
        }
        panelComponent.getChildren().clear();
        return new Dimension(panelComponent.getPreferredSize().width, y + border.height);
    }
}
