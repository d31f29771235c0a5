/*
 * Mod entry point; the constructor attaches the block and item registers to the mod bus, so their
 * entries exist only after registry events are posted there.
 */
package andrews.table_top_craft;

import andrews.table_top_craft.registry.TTCBlocks;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("table_top_craft")
public class TTCMod {
    public TTCMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        TTCBlocks.BLOCKS.register(modEventBus);
        TTCBlocks.ITEMS.register(modEventBus);
    }
}
