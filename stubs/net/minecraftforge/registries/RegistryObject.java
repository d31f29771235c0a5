// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        // Throws IllegalStateException here, where Forge's get throws a NullPointerException.
        if (value == null) {
            throw new IllegalStateException("Registry object not present yet: " + name);
        }
        return value;
    }
}
