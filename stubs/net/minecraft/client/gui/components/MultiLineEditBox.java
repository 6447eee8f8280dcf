// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class MultiLineEditBox extends AbstractWidget {
    private final Component placeholder;
    private int characterLimit = Integer.MAX_VALUE;
    private String value = "";

    public MultiLineEditBox(Minecraft.Font font, int x, int y, int width, int height, Component placeholder, Component message) {
        super(x, y, width, height, message);
        this.placeholder = placeholder;
    }

    public void m_239313_(int limit) {
        this.characterLimit = limit;
    }

    public void m_240159_(String value) {
        this.value = value.substring(0, Math.min(value.length(), characterLimit));
    }

    public String m_239249_() {
        return value;
    }

    public void m_239213_() {
    }

    /**
     * Draws only text lines, without the frame, cursor or scrolling of Minecraft's box.
     */
    public void render(GuiGraphics graphics) {
        String[] lines = value.split("\n", -1);
        for (int i = 0; i < lines.length; i++) {
            Component line = value.isEmpty() ? placeholder : Component.m_237113_(lines[i]);
            graphics.m_280430_(Minecraft.m_91087_().font, line, x + 4, y + 4 + 9 * i, 0xE0E0E0);
        }
    }
}
