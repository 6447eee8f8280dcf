// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed types; Minecraft's list rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public int getId() {
        return 9;
    }

    public Tag copy() {
        ListTag copy = new ListTag();
        forEach(element -> copy.add(element.copy()));
        return copy;
    }

    public String m_128778_(int index) {
        return get(index) instanceof StringTag string ? string.value() : "";
    }
}
