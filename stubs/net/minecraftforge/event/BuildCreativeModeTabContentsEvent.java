// Stand-in for Forge. The event is its own entries list.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    public final List<Map.Entry<ItemStack, TabVisibility>> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey, ItemStack... stacks) {
        this.tabKey = tabKey;
        for (ItemStack stack : stacks) {
            entries.add(Map.entry(stack, TabVisibility.PARENT_AND_SEARCH_TABS));
        }
    }

    /**
     * A location here; Forge returns a ResourceKey of the tab.
     */
    public ResourceLocation getTabKey() {
        return tabKey;
    }

    public BuildCreativeModeTabContentsEvent getEntries() {
        return this;
    }

    public void putAfter(ItemStack existing, ItemStack added, TabVisibility visibility) {
        for (int i = 0; i < entries.size(); i++) {
            ItemStack entry = entries.get(i).getKey();
            if (entry.m_41720_() == existing.m_41720_() && Objects.equals(entry.m_41783_(), existing.m_41783_())) {
                entries.add(i + 1, Map.entry(added, visibility));
                return;
            }
        }
        throw new IllegalArgumentException("No tab entry to put after");
    }
}
