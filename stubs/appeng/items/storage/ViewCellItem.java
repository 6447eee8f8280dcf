// Stand-in for AE2.
package appeng.items.storage;

import net.minecraft.world.item.Item;

public class ViewCellItem extends Item {
    public ViewCellItem(Item.Properties properties) {
        super(properties);
    }
}
