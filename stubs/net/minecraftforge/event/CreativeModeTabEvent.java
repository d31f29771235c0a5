// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.Event;

public class CreativeModeTabEvent extends Event {
    public static class Register extends CreativeModeTabEvent {
        private final Map<ResourceLocation, CreativeModeTab> tabs;

        public Register(Map<ResourceLocation, CreativeModeTab> tabs) {
            this.tabs = tabs;
        }

        public void registerCreativeModeTab(ResourceLocation name, Consumer<CreativeModeTab.Builder> beforeBuild) {
            if (tabs.containsKey(name)) {
                throw new IllegalStateException("Duplicate creative tab id " + name);
            }
            CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
            beforeBuild.accept(builder);
            tabs.put(name, builder.build());
        }
    }
}
