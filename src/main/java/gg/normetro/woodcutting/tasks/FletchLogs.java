package gg.normetro.woodcutting.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;

@TaskDescriptor(
        name = "Fletching Logs",
        priority = 10
)
public class FletchLogs extends Task {
    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    public boolean run() {
        var knifeContained = new int[numbers[0]];
        knifeContained[numbers[1]] = numbers[2];
        if (isZero(Inventory.contains(knifeContained) ? 1 : 0)) {
            return numbers[1] != 0;
        }

        if (isZero(Inventory.isFull() ? 1 : 0)) {
            return numbers[1] != 0;
        }

        if (isNonZero(Players.getLocal().isAnimating() ? 1 : 0)) {
            return numbers[0] != 0;
        }

        if (isZero(Tabs.isOpen(Tab.INVENTORY) ? 1 : 0)) {
            Tabs.open(Tab.INVENTORY);
            return numbers[0] != 0;
        }

        var logs = Inventory.getFirst(item -> item.getName().toLowerCase().endsWith(strings[numbers[1]]));
        if (isNull(logs)) {
            return numbers[1] != 0;
        }

        var knifeFirst = new int[numbers[0]];
        knifeFirst[numbers[1]] = numbers[2];

        var knife = Inventory.getFirst(knifeFirst);

        if (isNonZero(Production.isOpen() ? 1 : 0)) {
            Production.choosePreviousOption();
            sleep(numbers[3]);
            return numbers[0] != 0;
        }

        logs.useOn(knife);
        sleep(numbers[4]);

        return numbers[0] != 0;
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

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initNumbers() {
        numbers = new int[5];
        numbers[0] = " ".length();
        numbers[1] = (0x46 ^ 0x10 ^ (0x1a ^ 0x42)) & (12 + 148 - 112 + 111 ^ 49 + 78 - 8 + 26 ^ -" ".length());
        numbers[2] = -(~0x20a0 & 0x64a5) & (~0x2801 & 0x6fb7);
        numbers[3] = 0x12 ^ 0x29 ^ (0x70 ^ 0x4f);
        numbers[4] = "  ".length();
    }

    private static void initStrings() {
        strings = new String[numbers[0]];
        strings[numbers[1]] = xorDecrypt("", "");
    }

    // Decodes Base64 and XORs the result with the repeating key
    private static String xorDecrypt(String encoded, String key) {
        var bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        var str = new String(bytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();

        char[] keyChars = key.toCharArray();
        var keyIndex = numbers[1];
        char[] chars = str.toCharArray();
        int length = chars.length;

        for (int i = numbers[1]; isLessThan(i, length); i++) {
            sb.append((char) (chars[i] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }
}
