/*
 * Trees that can be chosen in the guild, with the object names Chop searches for; Redwood appears
 * only here.
 */
package gg.normetro.woodcutting.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum WoodcuttingGuildTrees {
    NORMAL("Tree"),
    OAK("Oak tree"),
    WILLOW("Willow tree"),
    MAPLE("Maple tree"),
    YEW("Yew tree"),
    MAGIC("Magic tree"),
    REDWOOD("Redwood tree");

    private final String objectName;
}
