// Stand-in for AE2.
package appeng.api.upgrades;

import java.util.*;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class Upgrades {
    private static final Map<Map.Entry<Item, Item>, Integer> MAX_INSTALLABLE = new HashMap<>();

    public static void add(ItemLike card, ItemLike upgradable, int max) {
        MAX_INSTALLABLE.put(Map.entry(card.m_5456_(), upgradable.m_5456_()), max);
    }

    public static int getMaxInstallable(ItemLike card, ItemLike upgradable) {
        return MAX_INSTALLABLE.getOrDefault(Map.entry(card.m_5456_(), upgradable.m_5456_()), 0);
    }
}
