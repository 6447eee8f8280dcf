// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public int f_40219_;
    private final ItemStack item;

    public Slot(ItemStack item) {
        this.item = item;
    }

    public ItemStack m_7993_() {
        return item;
    }

    /**
     * Empty; Minecraft marks its container.
     */
    public void m_6654_() {
    }
}
