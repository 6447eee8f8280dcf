// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(0);

    public Player(Level level) {
        this.level = level;
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public Level m_9236_() {
        return level;
    }

    /**
     * A new empty inventory per call; Minecraft returns the player's one inventory.
     */
    public Inventory m_150109_() {
        return new Inventory();
    }

    public static class Inventory {
        public void m_6596_() {
        }
    }
}
