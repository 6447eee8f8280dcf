/*
 * Sets up the mod's network channel and registers its only message, the tag-filter update. The
 * channel has to exist, and init has to have run, before any UpdateTagFiltersPacket is sent or
 * received.
 */
package io.github.dorvotix.ae2_label_view_cell.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance checks compare the other side's version string with the same constant, so a
     * peer is accepted only when its version is exactly "1".
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("ae2_label_view_cell", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    private ModNetwork() {
    }

    public static void init() {
        // Discriminator 1 identifies this message in the channel, and consumerMainThread routes
        // incoming copies to handle.
        CHANNEL.messageBuilder(UpdateTagFiltersPacket.class, 1)
                .encoder(UpdateTagFiltersPacket::encode)
                .decoder(UpdateTagFiltersPacket::decode)
                .consumerMainThread(UpdateTagFiltersPacket::handle)
                .add();
    }
}
