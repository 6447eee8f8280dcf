/*
 * Carries whitelist and blacklist tag strings to the server and writes them onto a
 * LabelViewCellItem stack. The target is either one of the sender's hands or a slot in an open
 * container, given by container id and slot index. encode and decode have to stay in the same
 * field order: a hand flag, then either the hand or the two ints, then the two lists, each
 * preceded by its size. handle queues handleOnServer as work. handleOnServer checks that the
 * target still holds a label view cell before changing it.
 */
package io.github.dorvotix.ae2_label_view_cell.network;

import io.github.dorvotix.ae2_label_view_cell.LabelViewCellItem;
import io.github.dorvotix.ae2_label_view_cell.TagFilterTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public final class UpdateTagFiltersPacket {

    private final TagFilterTarget target;
    private final List<String> whitelist;
    private final List<String> blacklist;

    public UpdateTagFiltersPacket(TagFilterTarget target, List<String> whitelist, List<String> blacklist) {
        this.target = target;
        // The lists are copied, so later changes to the caller's lists do not change what gets
        // encoded. List.copyOf throws on a null list or a null element.
        this.whitelist = List.copyOf(whitelist);
        this.blacklist = List.copyOf(blacklist);
    }

    public static void encode(UpdateTagFiltersPacket packet, FriendlyByteBuf buffer) {
        // The flag tells decode which of the two target layouts follows, so it has to be written
        // before either branch.
        buffer.writeBoolean(packet.target.isHand());
        if (packet.target.isHand()) {
            buffer.m_130068_(packet.target.getHand());
        } else {
            buffer.m_130130_(packet.target.getContainerId());
            buffer.m_130130_(packet.target.getSlotIndex());
        }
        writeStringList(buffer, packet.whitelist);
        writeStringList(buffer, packet.blacklist);
    }

    public static UpdateTagFiltersPacket decode(FriendlyByteBuf buffer) {
        boolean isHand = buffer.readBoolean();
        TagFilterTarget target;
        if (isHand) {
            InteractionHand hand = buffer.m_130066_(InteractionHand.class);
            target = TagFilterTarget.forHand(hand);
        } else {
            int containerId = buffer.m_130242_();
            int slotIndex = buffer.m_130242_();
            target = TagFilterTarget.forSlot(containerId, slotIndex);
        }
        List<String> whitelist = readStringList(buffer);
        List<String> blacklist = readStringList(buffer);
        return new UpdateTagFiltersPacket(target, whitelist, blacklist);
    }

    public static void handle(UpdateTagFiltersPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The sender is read when the queued work runs, and handleOnServer returns early if there
        // is none.
        context.enqueueWork(() -> handleOnServer(packet, context.getSender()));
        context.setPacketHandled(true);
    }

    private static void handleOnServer(UpdateTagFiltersPacket packet, ServerPlayer player) {
        if (player == null) {
            return;
        }
        if (packet.target.isHand()) {
            InteractionHand hand = packet.target.getHand();
            ItemStack stack = player.m_21120_(hand);
            // If the held item is anything other than a label view cell, the packet is dropped
            // without any change.
            if (!(stack.m_41720_() instanceof LabelViewCellItem)) {
                return;
            }
            LabelViewCellItem.setTagFilters(stack, packet.whitelist, packet.blacklist);
            player.m_150109_().m_6596_();
            player.f_36096_.m_38946_();
        } else {
            AbstractContainerMenu menu = player.f_36096_;
            // The container id has to match the player's current menu, so a stale id cannot write
            // into a different menu.
            if (menu.f_38840_ != packet.target.getContainerId()) {
                return;
            }
            int slotIndex = packet.target.getSlotIndex();
            // The slot index from the packet is checked against the size of menu.f_38839_ before
            // it is used. With 10 entries, only indices 0 to 9 pass, and a negative or larger
            // index is ignored.
            if (slotIndex < 0 || slotIndex >= menu.f_38839_.size()) {
                return;
            }
            Slot slot = menu.m_38853_(slotIndex);
            ItemStack stack = slot.m_7993_();
            if (!(stack.m_41720_() instanceof LabelViewCellItem)) {
                return;
            }
            LabelViewCellItem.setTagFilters(stack, packet.whitelist, packet.blacklist);
            slot.m_6654_();
            menu.m_38946_();
        }
    }

    private static void writeStringList(FriendlyByteBuf buffer, List<String> values) {
        // The count is written first so readStringList knows how many strings follow. An empty
        // list writes only the count 0.
        buffer.m_130130_(values.size());
        for (String value : values) {
            buffer.m_130070_(value);
        }
    }

    private static List<String> readStringList(FriendlyByteBuf buffer) {
        // Reads exactly as many strings as the count says, which mirrors writeStringList. A count
        // of 0 gives an empty list.
        int count = buffer.m_130242_();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(buffer.m_130277_());
        }
        return values;
    }
}
