package gg.normetro.woodcutting.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;
import gg.normetro.woodcutting.SquireWoodcutterPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.TileItem;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.items.Inventory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TaskDescriptor(
        name = "Picking up nest"
)
public class PickupNest extends Task {
    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    private static final Logger log = LoggerFactory.getLogger(PickupNest.class);
    private final SquireWoodcutterConfig config;
    private TileItem lastNest;

    @Inject
    public PickupNest(SquireWoodcutterConfig config) {
        this.config = config;
    }

    public boolean run() {
        if (isZero(config.pickUpNest() ? 1 : 0)) return numbers[0] != 0;
        TileItem nest = TileItems.getNearest(tileItem -> tileItem.getName().contains((strings[numbers[0]])));
        if (isNull(nest)) {
            return numbers[0] != 0;
        }

        if (isNonZero(Inventory.isFull() ? 1 : 0)) return numbers[0] != 0;

        nest.pickup();
        if (nest != lastNest) {
            SquireWoodcutterPlugin.birdNest += numbers[1];
            lastNest = nest;
        }

        return numbers[1] != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNull(Object arg) {
        return arg == null;
    }

    private static void initNumbers() {
        numbers = new int[2];
        numbers[0] = (0x53 ^ 0x6e) & ~(0x75 ^ 0x48);
        numbers[1] = " ".length();
    }

    private static void initStrings() {
        strings = new String[numbers[1]];
        strings[numbers[0]] = xorDecrypt("", "");
    }

    // Decodes Base64 and XORs the result with the repeating key
    private static String xorDecrypt(String encoded, String key) {
        var bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        var str = new String(bytes, StandardCharsets.UTF_8);
        var sb = new StringBuilder();

        char[] keyChars = key.toCharArray();

        char[] chars = str.toCharArray();
        int length = chars.length;

        int keyIndex = numbers[0];
        for (int i = numbers[0]; isLessThan(i, length); ++i) {
            char c = chars[i];
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(sb);
    }
}
