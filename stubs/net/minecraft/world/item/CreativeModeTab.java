// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class CreativeModeTab {
    /**
     * Lacks PARENT_TAB_ONLY and SEARCH_TAB_ONLY.
     */
    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }
}
