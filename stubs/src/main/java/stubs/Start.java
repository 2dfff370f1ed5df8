// Stand-in for the game client that loads the plug-in: the start. It loads and starts the plug-in as the
// client's plugin manager does, sets a small scene, runs a few task passes, one a game tick, posts chat
// messages, renders the overlay into a PNG file and stops the plug-in. Settings come as key=value arguments.
package stubs;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.woodcutting.SquireWoodcutterPlugin;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Item;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;

public final class Start {
    private Start() {
    }

    public static Injector load(String... settings) {
        ConfigManager configManager = new ConfigManager();
        for (String setting : settings) {
            String[] keyValue = setting.split("=", 2);
            // Each setting is split at its first '=', so "a=b=c" sets key a to "b=c" and an
            // argument without '=' throws; unlike the client, this start gets no settings from a
            // saved profile.
            configManager.setConfiguration(keyValue[0], keyValue[1]);
        }
        SquireWoodcutterPlugin plugin = new SquireWoodcutterPlugin();
        Injector injector = Guice.createInjector(binder -> {
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(EventBus.class).toInstance(new EventBus());
            binder.bind(OverlayManager.class).toInstance(new OverlayManager());
            binder.bind(SquireWoodcutterPlugin.class).toInstance(plugin);
        }, plugin);
        plugin.startUp();
        injector.getInstance(EventBus.class).register(plugin);
        return injector;
    }

    public static void main(String[] args) throws Exception {
        Scene.clear();
        Scene.objects.addAll(Collections.nCopies(2, new TileObject("Tree")));
        Scene.inventory.add(new Item(946, "Knife"));
        Scene.inventory.addAll(Collections.nCopies(3, new Item(1511, "Logs")));
        Scene.groundItems.add(new TileItem("Bird nest"));
        Scene.equipment.add(new Item(6739, "Dragon axe"));
        Scene.specEnergy = 100;
        Scene.worlds.addAll(List.of(new World(302, true, true), new World(303, true, true), new World(308, true, false)));
        Scene.world = Scene.worlds.get(0);

        Injector injector = load(args);
        SquireWoodcutterPlugin plugin = injector.getInstance(SquireWoodcutterPlugin.class);
        TaskManager manager = plugin.getManager();
        for (int pass = 1; pass <= 3; pass++) {
            manager.runPass();
            System.out.println("Pass " + pass + ": current task " + manager.getCurrentTask() + ", actions " + Scene.actions);
            Scene.actions.clear();
            // Passes here are spaced by a fixed sleep of one tick, whereas the client's game ticks
            // come from the server.
            Thread.sleep(Task.TICK_MILLIS);
        }

        EventBus eventBus = injector.getInstance(EventBus.class);
        eventBus.post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "You get some logs."));
        eventBus.post(new ChatMessage(ChatMessageType.SPAM, "You get some logs."));
        System.out.println("Logs cut: " + SquireWoodcutterPlugin.logsCut);

        OverlayManager overlayManager = injector.getInstance(OverlayManager.class);
        OverlayPanel overlay = overlayManager.getOverlays().get(0);
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        overlay.render(image.createGraphics());
        File file = new File("target", "overlay.png");
        ImageIO.write(image, "png", file);
        System.out.println("Overlay " + overlay.getDrawn() + " rendered to " + file.getAbsolutePath());

        plugin.shutDown();
        System.out.println("Stopped; overlays left: " + overlayManager.getOverlays());
    }
}
