package gg.normetro.woodcutting.tasks;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.items.Inventory;

@TaskDescriptor(
        name = "Dropping logs",
        blocking = true,
        priority = 5
)
public class DropLogs extends Task {
    private boolean dropping;

    private final SquireWoodcutterConfig config;

    private static int[] numbers;
    private static String[] strings;

    static {
        initNumbers();
        initStrings();
    }

    @Inject
    public DropLogs(SquireWoodcutterConfig config) {
        this.config = config;
    }

    public boolean run() {
        if (isNonZero(config.bank() ? 1 : 0)) return numbers[0] != 0;
        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
            dropping = (numbers[1]) != 0;
        } else if (isZero(Inventory.contains(item -> item.getName().toLowerCase().contains((strings[numbers[3]]))) ? 1 : 0)) {
            dropping = (numbers[0]) != 0;
        }

        if (isZero(dropping ? 1 : 0)) {
            return numbers[0] != 0;
        }

        // Drop at most this many items per run
        var dropsLeft = numbers[2];
        for (Item item : Inventory.getAll(item -> item.getName().toLowerCase().contains((strings[numbers[1]])))) {
            item.interact((strings[numbers[0]]));
            dropsLeft--;
            if (isZero(dropsLeft)) {
                break;
            }
        }

        return numbers[1] != 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initNumbers() {
        numbers = new int[5];
        numbers[0] = "  ".length() & ("  ".length() ^ -" ".length());
        numbers[1] = " ".length();
        numbers[2] = 0x8f ^ 0x87;
        numbers[3] = "  ".length();
        numbers[4] = "   ".length();
    }

    private static void initStrings() {
        strings = new String[numbers[4]];
        strings[numbers[0]] = xorDecrypt("", "");
        strings[numbers[1]] = xorDecrypt("", "");
        strings[numbers[3]] = blowfishDecrypt("", "");
    }

    // Decodes Base64 and XORs the result with the repeating key
    private static String xorDecrypt(String base64Encoded, String key) {
        var encryptedBytes = Base64.getDecoder().decode(base64Encoded.getBytes(StandardCharsets.UTF_8));
        var decodedString = new String(encryptedBytes, StandardCharsets.UTF_8);
        StringBuilder decryptedString = new StringBuilder();

        char[] keyChars = key.toCharArray();
        var j = numbers[0];
        char[] chars = decodedString.toCharArray();
        int length = chars.length;
        for (int i = numbers[0]; isLessThan(i, length); i++) {
            decryptedString.append((char) (chars[i] ^ keyChars[j % keyChars.length]));
            j++;
        }

        return String.valueOf(decryptedString);
    }

    private static String blowfishDecrypt(String encryptedText, String key) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);

            var keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(keyBytes), "Blowfish");

            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(numbers[3], keySpec);

            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
