/*
 * Client screen with two multi-line boxes filled from the cell's whitelist and blacklist, one tag
 * per line, plus Save and Cancel buttons. Save splits each box into trimmed non-empty lines, sends
 * them with the target in UpdateTagFiltersPacket, and closes. Cancel closes without sending
 * anything. The screen reads the stack it holds only to fill the boxes; it never writes filters to
 * it.
 */
package io.github.dorvotix.ae2_label_view_cell.client;

import io.github.dorvotix.ae2_label_view_cell.LabelViewCellItem;
import io.github.dorvotix.ae2_label_view_cell.TagFilterTarget;
import io.github.dorvotix.ae2_label_view_cell.network.ModNetwork;
import io.github.dorvotix.ae2_label_view_cell.network.UpdateTagFiltersPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.MultiLineEditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class TagFilterScreen extends Screen {
    /**
     * Passed to m_239313_ on both boxes.
     */
    private static final int MAX_TEXT_LENGTH = 2048;
    private final TagFilterTarget target;
    private final ItemStack stack;
    private MultiLineEditBox whitelistBox;
    private MultiLineEditBox blacklistBox;

    public TagFilterScreen(ItemStack stack, TagFilterTarget target) {
        super(Component.m_237115_("screen.ae2_label_view_cell.tag_filters.title"));
        this.stack = stack.m_41777_();
        this.target = target;
    }

    @Override
    protected void m_7856_() {
        // Width is capped at 320 with at least 20 px of margin on each side; for example, width
        // 400 gives contentWidth 320 and left 40, and width 200 gives 160 and 20.
        int contentWidth = Math.min(320, this.f_96543_ - 40);
        int left = (this.f_96543_ - contentWidth) / 2;
        int top = 36;
        int boxHeight = 72;
        // The whitelist box spans y 36 to 108 and the blacklist box 134 to 206; the 26 px gap
        // leaves room for the label drawn 12 px above the second box.
        int gap = 26;

        this.whitelistBox = new MultiLineEditBox(this.f_96547_, left, top, contentWidth, boxHeight,
                Component.m_237115_("screen.ae2_label_view_cell.tag_filters.whitelist"),
                Component.m_237119_());
        this.whitelistBox.m_239313_(MAX_TEXT_LENGTH);
        // Joined with newlines so each stored tag gets its own line, matching how parseLines
        // splits the text again on save.
        this.whitelistBox.m_240159_(String.join("\n", LabelViewCellItem.getTagWhitelist(this.stack)));
        this.m_142416_(this.whitelistBox);

        this.blacklistBox = new MultiLineEditBox(this.f_96547_, left, top + boxHeight + gap, contentWidth, boxHeight,
                Component.m_237115_("screen.ae2_label_view_cell.tag_filters.blacklist"),
                Component.m_237119_());
        this.blacklistBox.m_239313_(MAX_TEXT_LENGTH);
        this.blacklistBox.m_240159_(String.join("\n", LabelViewCellItem.getTagBlacklist(this.stack)));
        this.m_142416_(this.blacklistBox);

        int buttonWidth = 90;
        // 36 + 72 * 2 + 26 + 18 = 224, which is 18 px below the blacklist box, leaving room for
        // the hint text drawn at y 212.
        int buttonY = top + boxHeight * 2 + gap + 18;
        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.ae2_label_view_cell.tag_filters.save"), button -> this.saveAndClose())
                .m_252794_(left, buttonY)
                .m_253046_(buttonWidth, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.ae2_label_view_cell.tag_filters.cancel"), button -> this.m_7379_())
                .m_252794_(left + contentWidth - buttonWidth, buttonY)
                .m_253046_(buttonWidth, 20)
                .m_253136_());

        this.m_264313_(this.whitelistBox);
    }

    @Override
    public void m_86600_() {
        this.whitelistBox.m_239213_();
        this.blacklistBox.m_239213_();
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The custom text is drawn before super.m_88315_, which then draws the added widgets.
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 14, 0xFFFFFF);
        graphics.m_280430_(this.f_96547_, Component.m_237115_("screen.ae2_label_view_cell.tag_filters.whitelist"),
                this.whitelistBox.m_252754_(), this.whitelistBox.m_252907_() - 12, 0xA0A0A0);
        graphics.m_280430_(this.f_96547_, Component.m_237115_("screen.ae2_label_view_cell.tag_filters.blacklist"),
                this.blacklistBox.m_252754_(), this.blacklistBox.m_252907_() - 12, 0xA0A0A0);
        graphics.m_280653_(this.f_96547_, Component.m_237115_("screen.ae2_label_view_cell.tag_filters.hint"),
                this.f_96543_ / 2, this.blacklistBox.m_252907_() + this.blacklistBox.m_93694_() + 6, 0x707070);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void saveAndClose() {
        List<String> whitelist = parseLines(this.whitelistBox.m_239249_());
        List<String> blacklist = parseLines(this.blacklistBox.m_239249_());
        // The stack is not changed here; the packet carries the target and both lists, and the
        // screen closes at once without waiting for a reply.
        ModNetwork.CHANNEL.sendToServer(new UpdateTagFiltersPacket(this.target, whitelist, blacklist));
        this.m_7379_();
    }

    private static List<String> parseLines(String value) {
        // \R matches \n, \r\n and \r; for example, " a \n\n b" gives ["a", "b"], and an empty box
        // gives an empty list because its single "" line is skipped.
        String[] lines = value.split("\\R");
        List<String> result = new ArrayList<>();
        for (String line : lines) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        return result;
    }
}
