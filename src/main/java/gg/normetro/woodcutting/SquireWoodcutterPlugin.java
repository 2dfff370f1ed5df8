package gg.normetro.woodcutting;

import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.woodcutting.overlay.WCGInfoBox;
import gg.normetro.woodcutting.tasks.BankTask;
import gg.normetro.woodcutting.tasks.Chop;
import gg.normetro.woodcutting.tasks.DropLogs;
import gg.normetro.woodcutting.tasks.FletchLogs;
import gg.normetro.woodcutting.tasks.HopTask;
import gg.normetro.woodcutting.tasks.PickupNest;
import gg.normetro.woodcutting.tasks.SpecialAttack;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Base64;

import javax.inject.Inject;

import lombok.Getter;
import lombok.NoArgsConstructor;

import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

import org.pf4j.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@PluginDescriptor(
        name = "Squire Woodcutter",
        enabledByDefault = false
)
@Extension
@NoArgsConstructor
public class SquireWoodcutterPlugin extends SquirePlugin {
    public static int logsCut = 0;

    public static int birdNest = 0;

    @Getter
    private Instant started;

    @Getter
    @Inject
    private SquireWoodcutterConfig config;

    @Inject
    private OverlayManager overlayManager;

    private static long nonRunTime;

    @Inject
    private WCGInfoBox paint;

    private final static Logger log = LoggerFactory.getLogger(SquireWoodcutterPlugin.class);

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        String message = event.getMessage();
        log.info(message);
        if (message.contains(messages[2])) {
            ++logsCut;
        }
    }

    @Override
    protected Class<?>[] tasks() {
        return new Class<?>[] {
                Chop.class,
                BankTask.class,
                PickupNest.class,
                SpecialAttack.class,
                FletchLogs.class,
                HopTask.class,
                DropLogs.class
        };
    }


    @Provides
    SquireWoodcutterConfig getConfig(ConfigManager configManager) {
        return configManager.getConfig(SquireWoodcutterConfig.class);
    }

    protected void onStart() {
        started = Instant.now();
        overlayManager.add(paint);
        log.info(messages[0]);
    }

    protected void onStop() {
        overlayManager.remove(paint);
        log.info(messages[1]);
    }

    private static int[] constants;
    private static String[] messages;



    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 7;
        constants[2] = 1 ;
        constants[3] = 2 ;
        constants[4] = 3 ;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
    }

    private static void initMessages() {
        messages = new String[constants[4]];
        messages[0] = decodeString("", "");
        messages[constants[2]] = decodeString("", "");
        messages[constants[3]] = decodeString("", "");
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private boolean check = isNonZero(constants[0]);

    public static long getNonRunTime() {
        return nonRunTime;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    static {
        initConstants();
        initMessages();
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = constants[0];

        while (isBelow(index, length)) {
            char current = chars[index];
            result.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }

        return String.valueOf(result);
    }
}
