/*
 * Registers the label view cell item through a deferred item register on the mod event bus, then
 * adds two listeners. Common setup initialises the mod network and registers the fuzzy and
 * inverter cards as upgrades for the item, one of each. Creative-tab building puts the item right
 * after AE2's view cell, and only in AE2's main tab. LABEL_VIEW_CELL_ITEM is deferred, so get() is
 * only called inside these event handlers, after registration has run.
 */
package io.github.dorvotix.ae2_label_view_cell;

import appeng.api.ids.AECreativeTabIds;
import appeng.api.upgrades.Upgrades;
import appeng.core.definitions.AEItems;

import io.github.dorvotix.ae2_label_view_cell.network.ModNetwork;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(AE2LabelViewCell.MOD_ID)
public class AE2LabelViewCell {
    public static final String MOD_ID = "ae2_label_view_cell";
    public static final String MOD_NAME = "AE2 Label View Cell";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_NAME);

    private static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<LabelViewCellItem> LABEL_VIEW_CELL_ITEM = REGISTRY.register("label_view_cell", LabelViewCellItem::new);

    public AE2LabelViewCell() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Attaching the register here, in the constructor, makes the item exist before the setup
        // and tab events call LABEL_VIEW_CELL_ITEM.get().
        REGISTRY.register(modEventBus);
        modEventBus.addListener(AE2LabelViewCell::commonSetup);
        modEventBus.addListener(AE2LabelViewCell::addCreativeTab);
    }

    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the block until after parallel setup; the 1 in each Upgrades.add is
        // the number of that card the cell accepts.
        event.enqueueWork(() -> {
            ModNetwork.init();
            Upgrades.add(AEItems.FUZZY_CARD, LABEL_VIEW_CELL_ITEM.get(), 1);
            Upgrades.add(AEItems.INVERTER_CARD, LABEL_VIEW_CELL_ITEM.get(), 1);
        });
    }

    public static void addCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Every other tab is left unchanged.
        if (!event.getTabKey().equals(AECreativeTabIds.MAIN)) {
            return;
        }

        // putAfter anchors the new stack to the existing view cell entry, and
        // PARENT_AND_SEARCH_TABS shows it both in the tab and in creative search.
        event.getEntries().putAfter(AEItems.VIEW_CELL.stack(), new ItemStack(LABEL_VIEW_CELL_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    /**
     * Namespaces a path under MOD_ID; for example, id("foo") gives "ae2_label_view_cell:foo".
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MOD_ID, path);
    }
}
