package gg.normetro.woodcutting.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;
import gg.normetro.woodcutting.SquireWoodcutterPlugin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.ChatMessageType;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.game.Worlds;

@TaskDescriptor(
        name = "Hopping",
        blocking = true,
        priority = 100
)
public class HopTask extends Task {
    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    private final SquireWoodcutterConfig config;
    private int lastWorld = numbers[0];

    @Inject
    public HopTask(SquireWoodcutterConfig config) {
        this.config = config;
    }

    @Subscribe
    public void onGameMessage(ChatMessage event) {
        if (isNotSame(event.getType(), ChatMessageType.GAMEMESSAGE)
                && isNotSame(event.getType(), ChatMessageType.SPAM)
                && isNotSame(event.getType(), ChatMessageType.CONSOLE)
                && isNotSame(event.getType(), ChatMessageType.ENGINE)) {
            return;
        }

        if (isNonZero(event.getMessage().contains(strings[numbers[1]]) ? 1 : 0)) {
            lastWorld = numbers[0];
        }
    }

    public boolean run() {
        if (isZero(config.worldHop() ? 1 : 0))
            return numbers[1] != 0;

        if (isLessThan(SquireWoodcutterPlugin.logsCut, numbers[2]))
            return numbers[1] != 0;

        if (isZero(Worlds.isHopperOpen() ? 1 : 0)) {
            Worlds.openHopper();
            return numbers[3] != 0;
        }

        var currentWorld = Worlds.getCurrentWorld();
        if (isNull(currentWorld)) return numbers[3] != 0;
        if (isNotEqual(lastWorld, numbers[0]) && isNotEqual(lastWorld, currentWorld.getId())) {
            lastWorld = numbers[0];
            SquireWoodcutterPlugin.logsCut = numbers[1];
            return numbers[1] != 0;
        }

        var randomWorld = Worlds.getRandom(world -> {
            if (isNotEqual(world.getId(), currentWorld.getId())) {
                if (isNonZero(world.isNormal() ? 1 : 0)) {
                    return isNonZero(world.isMembers() ? 1 : 0);
                }
            }

            return (numbers[1]) != 0;
        });

        Worlds.hopTo(randomWorld);
        lastWorld = currentWorld.getId();

        return numbers[3] != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNotSame(Object a, Object b) {
        return a != b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object arg) {
        return arg == null;
    }

    private static void initNumbers() {
        numbers = new int[4];
        numbers[0] = -" ".length();
        numbers[1] = (0xd ^ 0x64 ^ (0xff ^ 0xae)) & (0x33 ^ 0x16 ^ (0x34 ^ 0x29) ^ -" ".length());
        numbers[2] = 190 + 39 - 133 + 111 ^ 45 + 141 - 165 + 150;
        numbers[3] = " ".length();
    }

    private static void initStrings() {
        strings = new String[numbers[3]];
        strings[numbers[1]] = xorDecrypt("", "");
    }

    // Decodes Base64 and XORs the result with the repeating key
    private static String xorDecrypt(String encoded, String secretKey) {
        var bytes = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
        var str = new String(bytes, StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = secretKey.toCharArray();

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
