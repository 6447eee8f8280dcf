/*
 * Immutable locator for the stack being edited: either a hand, or a container id plus a slot
 * index. forHand sets both ints to -1 and forSlot leaves the hand null. isHand is therefore the
 * check that tells which fields hold real values.
 */
package io.github.dorvotix.ae2_label_view_cell;

import net.minecraft.world.InteractionHand;

public final class TagFilterTarget {
    private final InteractionHand hand;
    private final int containerId;
    private final int slotIndex;

    private TagFilterTarget(InteractionHand hand, int containerId, int slotIndex) {
        this.hand = hand;
        this.containerId = containerId;
        this.slotIndex = slotIndex;
    }

    public static TagFilterTarget forHand(InteractionHand hand) {
        return new TagFilterTarget(hand, -1, -1);
    }

    public static TagFilterTarget forSlot(int containerId, int slotIndex) {
        return new TagFilterTarget(null, containerId, slotIndex);
    }

    public boolean isHand() {
        return hand != null;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public int getContainerId() {
        return containerId;
    }

    public int getSlotIndex() {
        return slotIndex;
    }
}
