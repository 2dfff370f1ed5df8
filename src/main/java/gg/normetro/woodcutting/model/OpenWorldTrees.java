/*
 * Trees that can be chosen for chopping outside the guild, each holding the exact object name Chop
 * looks for in the scene.
 */
package gg.normetro.woodcutting.model;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum OpenWorldTrees {
    NORMAL("Tree"),
    OAK("Oak tree"),
    WILLOW("Willow tree"),
    TEAK("Teak tree"),
    MAPLE("Maple tree"),
    MAHOGANY("Mahogany tree"),
    YEW("Yew tree"),
    MAGIC("Magic tree");

    private final String objectName;
}
