// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    // Both ends run this same mod, so the versions agree.
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        // Arguments ignored; Forge registers the channel and checks versions.
        return new SimpleChannel();
    }
}
