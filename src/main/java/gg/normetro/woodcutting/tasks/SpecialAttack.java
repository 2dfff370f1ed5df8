package gg.normetro.woodcutting.tasks;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDescriptor;
import gg.normetro.woodcutting.SquireWoodcutterConfig;

import javax.inject.Inject;

import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Equipment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TaskDescriptor(
        name = "Using Special Attack"
)
public class SpecialAttack extends Task {
    private static final Logger log;
    private final SquireWoodcutterConfig config;
    private static int[] numbers;

    static {
        initNumbers();
        log = LoggerFactory.getLogger(SpecialAttack.class);
    }

    @Inject
    public SpecialAttack(SquireWoodcutterConfig config) {
        this.config = config;
    }

    public boolean run() {
        if (isZero(config.useSpecial() ? 1 : 0)) return numbers[0] != 0;

        if (isEqual(Combat.getSpecEnergy(), numbers[1])) {
            int[] specWeapon = new int[numbers[2]];
            specWeapon[numbers[0]] = numbers[3];

            if (isNonZero(Equipment.contains(specWeapon) ? 1 : 0)) {
                Combat.toggleSpec();
                return numbers[2] != 0;
            }
        }

        return numbers[0] != 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void initNumbers() {
        numbers = new int[4];
        numbers[0] = (5 ^ 0x1f ^ (0x5e ^ 0x40)) & (5 + 132 - 68 + 72 ^ 79 + 32 - 70 + 96 ^ -" ".length());
        numbers[1] = 0x5b ^ 0x68 ^ (0x66 ^ 0x31);
        numbers[2] = " ".length();
        numbers[3] = ~0x6000 & 0x7a53;
    }
}
