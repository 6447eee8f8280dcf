/*
 * Checks the label view cell end to end on top of the example host. load() posts registration and
 * setup to a fresh event bus, and a client player stands on a client-side level while a server
 * player stands on a server-side one. Editor tests type into the open screen and press its
 * buttons, then read saved filters back from the server player's stacks, since the constructor
 * makes that player SimpleChannel.connection. JUnit builds one instance per test, so fields start
 * fresh, but the Minecraft singleton and the connection are static and are reset here.
 */
package io.github.dorvotix.ae2_label_view_cell;

import static example.ExampleHost.*;
import static io.github.dorvotix.ae2_label_view_cell.LabelViewCellItem.*;
import static io.github.dorvotix.ae2_label_view_cell.TagFilterTarget.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.inventory.ClickAction.*;
import static org.junit.jupiter.api.Assertions.*;

import appeng.api.ids.AECreativeTabIds;
import appeng.api.upgrades.Upgrades;
import appeng.core.definitions.AEItems;

import io.github.dorvotix.ae2_label_view_cell.client.TagFilterScreen;
import io.github.dorvotix.ae2_label_view_cell.network.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResultHolder.Result;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.CreativeModeTab.TabVisibility;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class LabelViewCellTest {
    private final IEventBus bus = load();
    private final LabelViewCellItem item = AE2LabelViewCell.LABEL_VIEW_CELL_ITEM.get();
    private final Player client = new Player(new Level(true));
    private final ServerPlayer server = new ServerPlayer(new Level(false));
    private final Minecraft minecraft = Minecraft.m_91087_();
    private final ItemStack viewCell = AEItems.VIEW_CELL.stack();

    /**
     * Both resets matter because use_opensEditorOnClientOnly leaves an editor open and
     * packet_ignoresTargetsWithoutLabelViewCell clears the connection.
     */
    LabelViewCellTest() {
        SimpleChannel.connection = server;
        minecraft.m_91152_(null);
        // Each side holds its own blank cell in the off hand, so a save from the client editor can
        // be checked on the server's stack.
        client.setItemInHand(OFF_HAND, cell());
        server.setItemInHand(OFF_HAND, cell());
    }

    private ItemStack cell() {
        return new ItemStack(item);
    }

    private Result use(Player player) {
        return item.m_7203_(player.m_9236_(), player, OFF_HAND).result();
    }

    /**
     * Every menu has container id 5, so a client menu and a server menu built from matching stacks
     * agree on id and slot numbers, which addSlot assigns from 0 in order.
     */
    private AbstractContainerMenu menu(Player player, ItemStack... stacks) {
        player.f_36096_ = new AbstractContainerMenu(5);
        Arrays.stream(stacks).forEach(stack -> player.f_36096_.addSlot(new Slot(stack)));
        return player.f_36096_;
    }

    /**
     * Whitelist "a" with an empty blacklist, so any target that did get updated would end up with
     * a tag.
     */
    private void send(TagFilterTarget target) {
        ModNetwork.CHANNEL.sendToServer(new UpdateTagFiltersPacket(target, List.of("a"), List.of()));
    }

    private static List<List<String>> filters(ItemStack stack) {
        return List.of(getTagWhitelist(stack), getTagBlacklist(stack));
    }

    /**
     * Assumes an editor is open and that its first two edit boxes, in the order the screen added
     * them, are whitelist then blacklist.
     */
    private void save(String whitelist, String blacklist) {
        boxes(minecraft.screen).get(0).m_240159_(whitelist);
        boxes(minecraft.screen).get(1).m_240159_(blacklist);
        press(minecraft.screen, "Save");
    }

    @Test
    void load_registersTheCell() {
        assertSame(item, ForgeRegistries.ITEMS.get(AE2LabelViewCell.id("label_view_cell")));
        assertEquals(1, item.getMaxStackSize());
    }

    @Test
    void setup_addsCardsAndPacket() {
        assertEquals(1, Upgrades.getMaxInstallable(AEItems.FUZZY_CARD, item));
        assertEquals(1, Upgrades.getMaxInstallable(AEItems.INVERTER_CARD, item));
        send(forHand(MAIN_HAND));
    }

    @Test
    void creativeTab_afterViewCellInMainTabOnly() {
        // The main tab holds the same view cell stack twice; putAfter inserts after the first
        // match, so the cell is expected at index 1, ahead of the second copy.
        var main = new BuildCreativeModeTabContentsEvent(AECreativeTabIds.MAIN, viewCell, viewCell);
        var other = new BuildCreativeModeTabContentsEvent(AE2LabelViewCell.id("other"), viewCell);
        bus.post(main);
        bus.post(other);
        assertEquals(Map.entry(item, TabVisibility.PARENT_AND_SEARCH_TABS), Map.entry(main.entries.get(1).getKey().m_41720_(), main.entries.get(1).getValue()));
        assertEquals(1, other.entries.size());
    }

    @Test
    void nbt_dropsBlankEntriesAndEmptyLists() {
        ItemStack stack = cell();
        // null and " " are expected to vanish, an empty whitelist beside a blacklist to stay as an
        // empty list, and two empty lists to remove the tag outright.
        setTagFilters(stack, Arrays.asList("a", null, " ", "b"), List.of("c"));
        assertEquals(List.of(List.of("a", "b"), List.of("c")), filters(stack));
        setTagFilters(stack, List.of(), List.of("c"));
        assertEquals(List.of(List.of(), List.of("c")), filters(stack));
        setTagFilters(stack, List.of(" "), List.of());
        assertNull(stack.m_41783_());
    }

    @Test
    void use_opensEditorOnClientOnly() {
        assertEquals(Result.CONSUME, use(server));
        assertNull(minecraft.screen);
        assertEquals(Result.SUCCESS, use(client));
        assertInstanceOf(TagFilterScreen.class, minecraft.screen);
    }

    @Test
    void slotClick_secondaryWithEmptyCursorOpensEditor() {
        // Only a secondary click with an empty cursor takes the click, and on the client it also
        // opens the editor.
        assertTrue(menu(server, cell()).clicked(0, SECONDARY, server));
        AbstractContainerMenu menu = menu(client, cell());
        assertFalse(menu.clicked(0, PRIMARY, client));
        menu.carried = cell();
        assertFalse(menu.clicked(0, SECONDARY, client));
        assertNull(minecraft.screen);
        menu.carried = ItemStack.EMPTY;
        assertTrue(menu.clicked(0, SECONDARY, client));
        assertInstanceOf(TagFilterScreen.class, minecraft.screen);
    }

    @Test
    void editor_prefillsAndCancelSendsNothing() {
        setTagFilters(client.m_21120_(OFF_HAND), List.of("a", "b"), List.of("c", "d"));
        use(client);
        assertEquals(List.of("a\nb", "c\nd"), boxes(minecraft.screen).stream().map(box -> box.m_239249_()).toList());
        press(minecraft.screen, "Cancel");
        assertNull(minecraft.screen);
        // The server's cell still has no tag, so Cancel sent nothing.
        assertNull(server.m_21120_(OFF_HAND).m_41783_());
    }

    @Test
    void save_trimsLinesAndUpdatesHandAndSlot() {
        use(client);
        // Lines split on \r\n, \r or \n, are trimmed, and blanks are dropped: " a \r\n\r\nb\rc" is
        // expected to give a, b, c.
        save(" a \r\n\r\nb\rc", "c");
        assertNull(minecraft.screen);
        assertEquals(List.of(List.of("a", "b", "c"), List.of("c")), filters(server.m_21120_(OFF_HAND)));

        // Both menus hold an empty slot 0 and a cell in slot 1, so the save from the editor opened
        // on slot 1 must reach the server's slot 1 stack.
        ItemStack slotted = cell();
        menu(server, ItemStack.EMPTY, slotted);
        menu(client, ItemStack.EMPTY, cell()).clicked(1, SECONDARY, client);
        save("d", "e");
        assertEquals(List.of(List.of("d"), List.of("e")), filters(slotted));
    }

    @Test
    void packet_ignoresTargetsWithoutLabelViewCell() {
        ItemStack cell = cell();
        menu(server, cell, viewCell);
        server.setItemInHand(MAIN_HAND, viewCell);
        // Each target misses: container 6 is not open, slots -1 and 2 lie outside the two slots,
        // and slot 1 and the main hand hold a plain view cell.
        List.of(forSlot(6, 0), forSlot(5, -1), forSlot(5, 2), forSlot(5, 1), forHand(MAIN_HAND)).forEach(this::send);
        // With no connection, even the valid slot 0 target must leave the cell unchanged.
        SimpleChannel.connection = null;
        send(forSlot(5, 0));
        assertNull(cell.m_41783_());
        assertNull(viewCell.m_41783_());
    }

    @Test
    void tooltip_joinsListsOrSaysNone() {
        ItemStack stack = cell();
        setTagFilters(stack, List.of("a", "b"), List.of());
        assertEquals(List.of("Tag whitelist: a, b", "Tag blacklist: none", "Entries are regular expressions over tag names", "Right-click to edit"), tooltip(stack));
    }
}
