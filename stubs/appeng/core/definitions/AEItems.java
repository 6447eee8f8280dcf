// Stand-in for AE2.
package appeng.core.definitions;

import appeng.items.storage.ViewCellItem;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class AEItems {
    public static final Definition FUZZY_CARD = new Definition(new Item(new Item.Properties()));
    public static final Definition INVERTER_CARD = new Definition(new Item(new Item.Properties()));
    public static final Definition VIEW_CELL = new Definition(new ViewCellItem(new Item.Properties()));

    public record Definition(Item item) implements ItemLike {
        public Item m_5456_() {
            return item;
        }

        public ItemStack stack() {
            return new ItemStack(this);
        }
    }
}
