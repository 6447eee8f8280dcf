// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    /**
     * Forge uses IForgeRegistry here, not a map.
     */
    public static final Map<ResourceLocation, Item> ITEMS = new LinkedHashMap<>();
}
