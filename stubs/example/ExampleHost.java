// The example host: plays Forge's and the game's part (loads the mod, plays a player).
package example;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import appeng.api.ids.AECreativeTabIds;
import appeng.core.definitions.AEItems;

import io.github.dorvotix.ae2_label_view_cell.AE2LabelViewCell;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

public final class ExampleHost {
    // Loads the mod as Forge does and returns its event bus.
    public static IEventBus load() {
        IEventBus bus = IEventBus.create();
        new FMLJavaModLoadingContext(bus);
        new AE2LabelViewCell();
        bus.post(new DeferredRegister.RegisterEvent(ForgeRegistries.ITEMS));
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        setup.runWork();
        return bus;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    public static List<MultiLineEditBox> boxes(Screen screen) {
        return screen.renderables.stream().filter(MultiLineEditBox.class::isInstance).map(MultiLineEditBox.class::cast).toList();
    }

    public static void press(Screen screen, String text) {
        screen.renderables.stream().filter(widget -> widget.message.getString().equals(text)).map(Button.class::cast).findFirst().orElseThrow().onPress();
    }

    private static void print(String title, List<?> lines) {
        System.out.println(title);
        lines.forEach(line -> System.out.println("  " + line));
    }

    // Args before -- go to the whitelist box, those after it to the blacklist box.
    public static void main(String[] args) {
        BuildCreativeModeTabContentsEvent tab = new BuildCreativeModeTabContentsEvent(AECreativeTabIds.MAIN, AEItems.VIEW_CELL.stack());
        load().post(tab);
        print("AE2 main tab:", tab.entries.stream().map(entry -> entry.getKey().m_41720_().getClass().getSimpleName() + " " + entry.getValue()).toList());

        Item item = AE2LabelViewCell.LABEL_VIEW_CELL_ITEM.get();
        ServerPlayer server = new ServerPlayer(new Level(false));
        SimpleChannel.connection = server;
        for (Player player : List.of(new Player(new Level(true)), server)) {
            player.setItemInHand(MAIN_HAND, new ItemStack(item));
            System.out.println("Right-click on the " + (player == server ? "server: " : "client: ") + item.m_7203_(player.m_9236_(), player, MAIN_HAND).result());
        }

        Screen screen = Minecraft.m_91087_().screen;
        String[] lists = String.join("\n", args).split("(^|\n)--(\n|$)", 2);
        boxes(screen).get(0).m_240159_(lists[0]);
        boxes(screen).get(1).m_240159_(lists.length > 1 ? lists[1] : "");
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        print("Editor:", graphics.drawn);
        press(screen, "Save");
        print("Server cell tooltip:", tooltip(server.m_21120_(MAIN_HAND)));
    }
}
