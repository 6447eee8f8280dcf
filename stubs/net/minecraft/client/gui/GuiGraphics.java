// Stand-in for Minecraft. Keeps the text drawn instead of rendering.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * x stays the centre; colour and font are ignored.
     */
    public void m_280653_(Minecraft.Font font, Component text, int x, int y, int colour) {
        drawn.add("centred on " + x + "," + y + ": " + text.getString());
    }

    public void m_280430_(Minecraft.Font font, Component text, int x, int y, int colour) {
        drawn.add("at " + x + "," + y + ": " + text.getString());
    }
}
