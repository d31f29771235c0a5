// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    final Map<T, ResourceLocation> names = new HashMap<>();

    /**
     * An unregistered value gives null here; Forge's registry gives its default key when it has
     * one.
     */
    public ResourceLocation getKey(T value) {
        return names.get(value);
    }
}
