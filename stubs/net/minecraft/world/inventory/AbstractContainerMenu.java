// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final int f_38840_;
    public final List<Slot> f_38839_ = new ArrayList<>();
    public ItemStack carried = ItemStack.EMPTY;

    public AbstractContainerMenu(int containerId) {
        this.f_38840_ = containerId;
    }

    public Slot addSlot(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    // No client is connected.
    public void m_38946_() {
    }

    // The host clicks a slot: true when the item took the click.
    public boolean clicked(int index, ClickAction action, Player player) {
        Slot slot = m_38853_(index);
        ItemStack stack = slot.m_7993_();
        // Only the slot item's hook runs; Minecraft first asks the carried item, then moves
        // stacks.
        return !stack.m_41619_() && stack.m_41720_().m_142305_(stack, carried, slot, action, player, new SlotAccess() {
        });
    }
}
