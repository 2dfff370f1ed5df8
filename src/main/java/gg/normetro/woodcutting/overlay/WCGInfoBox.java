package gg.normetro.woodcutting.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.woodcutting.SquireWoodcutterPlugin;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.OverlayPriority;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class WCGInfoBox extends OverlayPanel {
    private final SquireWoodcutterPlugin plugin;

    private final TaskManager taskManager;

    @Inject
    private WCGInfoBox(SquireWoodcutterPlugin plugin) {
        this.plugin = plugin;
        this.taskManager = plugin.getManager();
        setPosition(OverlayPosition.BOTTOM_LEFT);
        setPriority(OverlayPriority.LOW);
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
        Duration runDuration = duration.minus(this.plugin.getNonRunTime(), ChronoUnit.MILLIS);

        panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        panelComponent.getChildren().add(TitleComponent.builder().text(Time.format(runDuration)).build());
        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[1]]).right(labels[constants[2]]).build());
        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[3]]).right(this.taskManager.getCurrentTask()).build());

        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[4]]).right("" + this.plugin.logsCut).build());
        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[5]]).right("" + this.getPerHour(this.plugin.logsCut)).build());

        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[6]]).right("" + this.plugin.birdNest).build());
        panelComponent.getChildren().add(LineComponent.builder().left(labels[constants[7]]).right("" + this.getPerHour(this.plugin.birdNest)).build());

        int width = constants[8] + constants[9];
        panelComponent.setPreferredSize(new Dimension(width, constants[1]));
        return super.render(graphics);
    }

    public long getPerHour(int amt) {
        final Duration duration = Duration.between(this.plugin.getStarted(), Instant.now());
        if (isZero(duration.isZero() ? constants[2] : 0)) {
            return (int) ((double) amt * Duration.ofHours(1).toMillis() / duration.toMillis());
        } else {
            return 0;
        }
    }

    private static int[] constants;

    private static String[] labels;

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 10;
        constants[1] = 0;
        constants[2] = 1 ;
        constants[3] = 2 ;
        constants[4] = 3 ;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 6;
        constants[8] = 258;
        constants[9] = 20;
        constants[10] = 7;
        constants[11] = 8;
    }

    private static void initLabels() {
        labels = new String[constants[10]];
        labels[constants[1]] = decodeString("", "");
        labels[constants[2]] = decryptDes("", "");
        labels[constants[3]] = decryptWithDigest("", "");
        labels[constants[4]] = decryptWithDigest("", "");
        labels[constants[5]] = decryptDes("", "");
        labels[constants[6]] = decryptWithDigest("", "");
        labels[constants[7]] = decryptDes("", "");
    }

    // Base64-decodes the input and XORs it with the repeating key.
    private static String decodeString(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = constants[1];

        while (isBelow(index, length)) {
            char current = chars[index];
            result.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
        }

        return String.valueOf(result);
    }

    // Decrypts Base64 input with DES, keyed by a truncated digest of the key string.
    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[11]), "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 input, keyed by the full digest of the key string.
    private static String decryptWithDigest(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    static {
        initConstants();
        initLabels();
    }
}
