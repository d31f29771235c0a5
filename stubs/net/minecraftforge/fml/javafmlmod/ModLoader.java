// Stand-in for Forge's mod loading.
package net.minecraftforge.fml.javafmlmod;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    // Returns the creative tabs that the mod registered, by id
    public static Map<ResourceLocation, CreativeModeTab> load(Class<?> modClass, Dist side, Class<?>... subscribers) throws ReflectiveOperationException {
        IEventBus modEventBus = new EventBus();
        FMLJavaModLoadingContext.modEventBus = modEventBus;
        modClass.getConstructor().newInstance();
        for (Class<?> subscriber : subscribers) {
            // Only the classes passed in are checked; Forge finds subscribers itself by scanning
            // for the annotation.
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (Arrays.asList(annotation.value()).contains(side)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        Map<ResourceLocation, CreativeModeTab> creativeTabs = new LinkedHashMap<>();
        modEventBus.post(new CreativeModeTabEvent.Register(creativeTabs));
        return creativeTabs;
    }
}
