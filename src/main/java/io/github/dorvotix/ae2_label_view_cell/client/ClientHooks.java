/*
 * Client-side entry point that swaps the current screen for a TagFilterScreen built from the given
 * stack and target; LabelViewCellItem reaches it only through DistExecutor on the client.
 */
package io.github.dorvotix.ae2_label_view_cell.client;

import io.github.dorvotix.ae2_label_view_cell.TagFilterTarget;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class ClientHooks {
    private ClientHooks() {
    }

    public static void openTagFilterScreen(ItemStack stack, TagFilterTarget target) {
        Minecraft.m_91087_().m_91152_(new TagFilterScreen(stack, target));
    }
}
