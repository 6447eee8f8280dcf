/*
 * A view cell variant that keeps two lists of tag strings, a whitelist and a blacklist, in its
 * stack NBT under separate keys and lists them in its tooltip. Using the item from a hand, or
 * secondary-clicking it in a slot with an empty cursor, opens the client filter screen. The screen
 * gets a TagFilterTarget that records where the stack sits. getTagList and setTagList keep the NBT
 * small: blank entries are dropped, an empty list removes its key, and a compound left empty is
 * removed from the stack.
 */
package io.github.dorvotix.ae2_label_view_cell;

import appeng.items.storage.ViewCellItem;

import io.github.dorvotix.ae2_label_view_cell.client.ClientHooks;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.jetbrains.annotations.NotNull;

public class LabelViewCellItem extends ViewCellItem {
    private static final String TAG_WHITELIST = "TagWhitelist";
    private static final String TAG_BLACKLIST = "TagBlacklist";

    public LabelViewCellItem() {
        super(new Item.Properties().m_41487_(1));
    }

    /**
     * Returns List.of() when nothing is stored and a new ArrayList otherwise.
     */
    public static List<String> getTagWhitelist(ItemStack stack) {
        return getTagList(stack, TAG_WHITELIST);
    }

    public static List<String> getTagBlacklist(ItemStack stack) {
        return getTagList(stack, TAG_BLACKLIST);
    }

    /**
     * Each list is written on its own; for example, whitelist ["forge:ingots"] with an empty
     * blacklist stores only TagWhitelist and removes any old TagBlacklist.
     */
    public static void setTagFilters(ItemStack stack, List<String> whitelist, List<String> blacklist) {
        setTagList(stack, TAG_WHITELIST, whitelist);
        setTagList(stack, TAG_BLACKLIST, blacklist);
    }

    private static List<String> getTagList(ItemStack stack, String key) {
        CompoundTag tag = stack.m_41783_();
        // 9 = list tag, 8 = string tag
        if (tag == null || !tag.m_128425_(key, 9)) {
            // A missing compound, or a key that holds something other than a list, gives an empty
            // immutable list.
            return List.of();
        }

        ListTag listTag = tag.m_128437_(key, 8);
        if (listTag.isEmpty()) {
            return List.of();
        }

        List<String> values = new ArrayList<>(listTag.size());
        for (int i = 0; i < listTag.size(); i++) {
            String value = listTag.m_128778_(i);
            // Blank entries are skipped on read as well, so "" or whitespace stored in the NBT
            // never reaches callers.
            if (!value.isBlank()) {
                values.add(value);
            }
        }
        return values;
    }

    private static void setTagList(ItemStack stack, String key, List<String> values) {
        ListTag listTag = new ListTag();
        for (String value : values) {
            // Nulls and blanks are filtered out; for example, ["a", " ", null] stores just ["a"].
            if (value != null && !value.isBlank()) {
                listTag.add(StringTag.m_129297_(value));
            }
        }

        // An empty result removes the key instead of writing an empty list, and if that leaves the
        // compound empty, the stack's tag is set to null.
        if (listTag.isEmpty()) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) {
                tag.m_128473_(key);
                if (tag.m_128456_()) {
                    stack.m_41751_(null);
                }
            }
            return;
        }

        // A non-empty list replaces whatever was stored under the key.
        stack.m_41784_().m_128365_(key, listTag);
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The screen opens only when f_46443_ is true; the other side just returns the holder
        // below.
        if (level.f_46443_) {
            openTagFilterScreen(stack, TagFilterTarget.forHand(hand));
        }

        // Succeeds on the client and consumes on the server.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public boolean m_142305_(@NotNull ItemStack stack, @NotNull ItemStack carried, @NotNull Slot slot, @NotNull ClickAction clickAction, @NotNull Player player, @NotNull SlotAccess slotAccess) {
        // Only a secondary click with nothing carried is handled, and true is returned whichever
        // side runs it.
        if (clickAction == ClickAction.SECONDARY && carried.m_41619_()) {
            if (player.m_9236_().f_46443_) {
                // The slot target carries the open menu's f_38840_ and the slot's f_40219_, which
                // the screen later sends back in its packet.
                openTagFilterScreen(stack, TagFilterTarget.forSlot(player.f_36096_.f_38840_, slot.f_40219_));
            }
            return true;
        }
        return false;
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, @NotNull List<Component> components, @NotNull TooltipFlag flag) {
        // Adds four lines: the whitelist, the blacklist, then two gray hint lines.
        Component whitelist = formatTagList(getTagWhitelist(stack));
        Component blacklist = formatTagList(getTagBlacklist(stack));

        components.add(Component.m_237110_("item.ae2_label_view_cell.label_view_cell.tooltip.tag_whitelist", whitelist));
        components.add(Component.m_237110_("item.ae2_label_view_cell.label_view_cell.tooltip.tag_blacklist", blacklist));
        components.add(Component.m_237115_("item.ae2_label_view_cell.label_view_cell.tooltip.tag_regex").m_130940_(ChatFormatting.GRAY));
        components.add(Component.m_237115_("item.ae2_label_view_cell.label_view_cell.tooltip.edit").m_130940_(ChatFormatting.GRAY));
    }

    private static Component formatTagList(List<String> tags) {
        // An empty list shows a translated placeholder in dark gray instead of blank text.
        if (tags.isEmpty()) {
            return Component.m_237115_("item.ae2_label_view_cell.label_view_cell.tooltip.tag_none").m_130940_(ChatFormatting.DARK_GRAY);
        }
        // For example, ["a", "b"] is shown as "a, b".
        return Component.m_237113_(String.join(", ", tags)).m_130940_(ChatFormatting.GRAY);
    }

    private static void openTagFilterScreen(ItemStack stack, TagFilterTarget target) {
        // The nested supplier means ClientHooks is referenced only when running on Dist.CLIENT.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            ClientHooks.openTagFilterScreen(stack, target);
        });
    }
}
