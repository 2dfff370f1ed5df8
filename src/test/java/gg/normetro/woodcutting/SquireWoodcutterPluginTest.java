/*
 * Drives the woodcutter plug-in through the game scene: each test sets the static Scene, starts
 * the plug-in with key=value settings, runs single task passes and compares the actions recorded
 * on the scene. Chat messages go through the injector's event bus, and the overlay is rendered to
 * check the rows it draws.
 */
package gg.normetro.woodcutting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Injector;

import gg.normetro.woodcutting.overlay.WCGInfoBox;

import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.List;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Item;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.World;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.widgets.Tab;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.Scene;
import stubs.Start;

class SquireWoodcutterPluginTest {
    private static final Item LOGS = new Item(1511, "Logs");
    private static final Item KNIFE = new Item(946, "Knife");
    private static final Item DRAGON_AXE = new Item(6739, "Dragon axe");

    private Injector injector;

    /**
     * Scene, logsCut and birdNest are static, so without this reset one test's items, actions and
     * counts would leak into the next.
     */
    @BeforeEach
    void clearScene() {
        Scene.clear();
        SquireWoodcutterPlugin.logsCut = 0;
        SquireWoodcutterPlugin.birdNest = 0;
    }

    /**
     * Each call builds a new injector and plug-in, and the field then points at the newest one,
     * which postChat and the overlay lookups use.
     */
    private SquireWoodcutterPlugin start(String... settings) {
        injector = Start.load(settings);
        return injector.getInstance(SquireWoodcutterPlugin.class);
    }

    /**
     * Returns a copy of one pass's actions, so clearing them in the next pass does not change a
     * list already returned.
     */
    private static List<String> pass(SquireWoodcutterPlugin plugin) {
        Scene.actions.clear();
        plugin.getManager().runPass();
        return List.copyOf(Scene.actions);
    }

    /**
     * Fills the inventory to 28 items, logs first and the given items in the last slots;
     * fillInventory(KNIFE, axe) gives 26 logs, the knife, then the axe.
     */
    private static void fillInventory(Item... last) {
        Scene.inventory.addAll(Collections.nCopies(28 - last.length, LOGS));
        Scene.inventory.addAll(List.of(last));
    }

    private void postChat(ChatMessageType type) {
        injector.getInstance(EventBus.class).post(new ChatMessage(type, "You get some logs."));
    }

    @Test
    void startAddsTheOverlayAndStopRemovesItWithTheTasks() {
        SquireWoodcutterPlugin plugin = start();
        List<OverlayPanel> overlays = injector.getInstance(OverlayManager.class).getOverlays();
        assertInstanceOf(WCGInfoBox.class, overlays.get(0));
        assertNotNull(plugin.getStarted());

        plugin.shutDown();
        assertTrue(overlays.isEmpty());
        Scene.objects.add(new TileObject("Tree"));
        assertEquals(List.of(), pass(plugin));
    }

    @Test
    void everyChatMessageCountsALog() {
        start();
        postChat(ChatMessageType.GAMEMESSAGE);
        postChat(ChatMessageType.PUBLICCHAT);
        assertEquals(2, SquireWoodcutterPlugin.logsCut);
    }

    @Test
    void passesRunFromTheHighestPriorityAndABlockingTaskEndsThem() {
        Scene.objects.add(new TileObject("Tree"));
        Scene.groundItems.add(new TileItem("Bird nest"));
        Scene.equipment.add(DRAGON_AXE);
        Scene.specEnergy = 100;
        Scene.animating = true;
        Scene.world = new World(301, true, true);
        SquireWoodcutterPlugin plugin = start();

        // With 100 logs cut the hop task acts first and, being blocking, ends the pass before the
        // nest or the tree is touched.
        SquireWoodcutterPlugin.logsCut = 100;
        assertEquals(List.of("Open LOGOUT"), pass(plugin));
        assertEquals("Hopping", plugin.getManager().getCurrentTask());

        SquireWoodcutterPlugin.logsCut = 0;
        // With the count back at 0 the nest pickup and the special attack both act in one pass,
        // and the special attack is left as the current task.
        assertEquals(List.of("Bird nest: Take", "Toggle special attack"), pass(plugin));
        assertEquals("Using Special Attack", plugin.getManager().getCurrentTask());
    }

    @Test
    void overlayShowsRunTimeTaskLogsAndNests() {
        Scene.groundItems.add(new TileItem("Bird nest"));
        SquireWoodcutterPlugin plugin = start();
        pass(plugin);
        postChat(ChatMessageType.GAMEMESSAGE);
        postChat(ChatMessageType.GAMEMESSAGE);

        OverlayPanel overlay = injector.getInstance(OverlayManager.class).getOverlays().get(0);
        overlay.render(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB).createGraphics());
        List<String> drawn = overlay.getDrawn();
        assertEquals(List.of("00:00:00", "", "Picking up nest", "2"), drawn.subList(0, 4));
        assertTrue(Long.parseLong(drawn.get(4)) > 0);
        assertEquals("1", drawn.get(5));
        assertTrue(Long.parseLong(drawn.get(6)) > 0);
    }

    @Test
    void chopsTheConfiguredTreeAfterTheAlertnessWait() {
        Scene.objects.addAll(List.of(new TileObject("Teak tree"), new TileObject("Tree")));
        SquireWoodcutterPlugin plugin = start();
        long begin = System.nanoTime();
        // The teak is listed first, but the default settings choose the plain Tree, and the pass
        // waits at least three 600 ms ticks, 1.8 s, before the click.
        assertEquals(List.of("Tree: Chop down"), pass(plugin));
        assertTrue(System.nanoTime() - begin >= 3 * 600_000_000L);

        // With the guild off, the default open-world choice is the teak, and sleepAfter=1 shortens
        // the wait to one tick.
        assertEquals(List.of("Teak tree: Chop down"), pass(start("woodcuttingGuild=false", "sleepAfter=1")));

        Scene.objects.clear();
        assertEquals(List.of(), pass(plugin));
        Scene.objects.add(new TileObject("Tree"));
        fillInventory();
        assertEquals(List.of(), pass(plugin));
    }

    @Test
    void banksAllButTheKnifeAndAxesWhenTheInventoryIsFull() {
        Item axe = new Item(1351, "Bronze axe");
        fillInventory(KNIFE, axe);
        Scene.objects.add(new TileObject("Bank booth"));
        Scene.animating = true;
        SquireWoodcutterPlugin plugin = start();
        // The first pass only opens the bank; the deposit waits for the pass that finds it open.
        assertEquals(List.of("Bank booth: Bank"), pass(plugin));
        assertEquals(List.of("Deposit all", "Close bank"), pass(plugin));
        assertEquals(List.of(KNIFE, axe), Scene.inventory);

        fillInventory();
        assertFalse(pass(start("banking=false")).contains("Bank booth: Bank"));
        assertFalse(Scene.bankOpen);
    }

    @Test
    void dropsEightItemsAPassOnlyWithBankingOff() {
        fillInventory();
        // With banking off, a full inventory gets eight items interacted with an empty action in
        // one pass.
        assertEquals(Collections.nCopies(8, "Logs: "), pass(start("banking=false")));
        // Item.interact only records the action, so the inventory is still full here; with banking
        // on and no bank nearby, nothing acts.
        assertEquals(List.of(), pass(start()));
    }

    @Test
    void fletchesLogsWithTheKnife() {
        fillInventory(KNIFE);
        SquireWoodcutterPlugin plugin = start();
        assertEquals(List.of("Logs -> Knife"), pass(plugin));
        Scene.productionOpen = true;
        // With the production dialog open, the last option is chosen instead of using the logs
        // again.
        assertEquals(List.of("Choose previous option"), pass(plugin));
        Scene.tab = Tab.LOGOUT;
        // Production is still open, yet the shown logout tab makes the pass only reopen the
        // inventory tab.
        assertEquals(List.of("Open INVENTORY"), pass(plugin));

        Scene.inventory.set(27, LOGS);
        assertEquals(List.of(), pass(plugin));
    }

    @Test
    void picksUpTheNearestNest() {
        Scene.groundItems.add(new TileItem("Bird nest"));
        SquireWoodcutterPlugin plugin = start();
        assertEquals(List.of("Bird nest: Take"), pass(plugin));
        assertEquals(List.of("Bird nest: Take"), pass(plugin));
        assertEquals(1, SquireWoodcutterPlugin.birdNest);

        assertEquals(List.of(), pass(start("pickUpNest=false")));
        fillInventory();
        assertEquals(List.of(), pass(start()));
    }

    @Test
    void usesTheDragonAxeSpecialAtFullEnergy() {
        Scene.equipment.add(DRAGON_AXE);
        Scene.specEnergy = 100;
        SquireWoodcutterPlugin plugin = start();
        assertEquals(List.of("Toggle special attack"), pass(plugin));

        // Below 100 energy, or at 100 with an axe other than the dragon one, the special attack is
        // not used.
        Scene.specEnergy = 99;
        assertEquals(List.of(), pass(plugin));
        Scene.specEnergy = 100;
        Scene.equipment.set(0, new Item(1351, "Bronze axe"));
        assertEquals(List.of(), pass(plugin));
    }

    @Test
    void hopsToAnotherNormalMembersWorldAndResetsTheCountThere() {
        // Of these only 301 and 304 are normal members worlds, and 301 is the current one.
        Scene.worlds.addAll(List.of(new World(301, true, true), new World(302, true, false),
                new World(303, false, true), new World(304, true, true)));
        Scene.world = Scene.worlds.get(0);
        SquireWoodcutterPlugin.logsCut = 100;
        SquireWoodcutterPlugin plugin = start();
        assertEquals(List.of("Open LOGOUT"), pass(plugin));
        // The hopper opened last pass, so this one hops; 304 is the only normal members world
        // besides the current one, which makes the random pick certain.
        assertEquals(List.of("Hop to 304"), pass(plugin));
        // Arriving in a world other than the one left resets the log count, with no action.
        assertEquals(List.of(), pass(plugin));
        assertEquals(0, SquireWoodcutterPlugin.logsCut);

        // A game message forgets the world left: the next pass hops on instead of resetting the count
        SquireWoodcutterPlugin.logsCut = 100;
        assertEquals(List.of("Hop to 301"), pass(plugin));
        postChat(ChatMessageType.GAMEMESSAGE);
        assertEquals(List.of("Hop to 304"), pass(plugin));

        assertEquals(List.of(), pass(start("worldHop=false")));
    }
}
