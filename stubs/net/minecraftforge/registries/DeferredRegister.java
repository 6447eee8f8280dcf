// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.*;

public final class DeferredRegister<T> {
    private final Map<ResourceLocation, T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<ResourceLocation, T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        // Forge rejects a duplicate name, whereas here a later put overwrites the earlier one.
        entries.add(() -> registry.put(object.id, object.value = supplier.get()));
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            // Forge matches the registry by key, whereas this stub compares the map by identity.
            if (event.registry == registry) {
                entries.forEach(Runnable::run);
            }
        });
    }

    public static class RegisterEvent extends Event {
        private final Map<ResourceLocation, ?> registry;

        public RegisterEvent(Map<ResourceLocation, ?> registry) {
            this.registry = registry;
        }
    }
}
