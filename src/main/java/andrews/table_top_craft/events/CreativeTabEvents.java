/*
 * Registers one creative mode tab for the mod when Forge fires CreativeModeTabEvent.Register on
 * the mod event bus. The tab gets the id table_top_craft:tab, a Component built from the
 * translation key itemGroup.table_top_craft.tab, a supplier that makes a new oak chess ItemStack
 * on each call, and 125 block entries. Control goes from the annotation-driven subscription into
 * buildContents, which hands a builder lambda to the event. The builder in turn gets further
 * lambdas, so the TTCBlocks lookups happen only when those lambdas are invoked, not when
 * buildContents runs. The class keeps no state of its own.
 */
package andrews.table_top_craft.events;

import andrews.table_top_craft.registry.TTCBlocks;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The MOD bus setting is what makes this work: CreativeModeTabEvent.Register is fired on the mod
 * event bus, so a subscriber left on the default game bus would never have buildContents called.
 * The modid here and the ResourceLocation namespace below use the same string, table_top_craft.
 */
@Mod.EventBusSubscriber(modid = "table_top_craft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabEvents {
    @SubscribeEvent
    public static void buildContents(CreativeModeTabEvent.Register event) {
        // The lambda gets the builder the event supplies and returns the chained result. Each
        // chained call returns the builder, so the next call can follow it; the three calls run in
        // the order written. Both item lambdas (the ItemStack supplier and the entry lambda) are
        // stored rather than run here, so nothing from TTCBlocks is fetched at this point.
        event.registerCreativeModeTab(new ResourceLocation("table_top_craft", "tab"), builder ->
            builder.m_257941_(Component.m_237115_("itemGroup.table_top_craft.tab"))
            .m_257737_(() -> new ItemStack(TTCBlocks.OAK_CHESS.get()))
            .m_257501_((enabledFlag, populator) -> {
                // The populator calls run top to bottom in the order written. There are 125 in
                // all: the two single entries first, then 41 chess boards, 41 chess timers and 41
                // connect-four boards. Each .get() is evaluated only when this lambda runs, which
                // is after registration has finished.
                populator.m_246326_(TTCBlocks.TIC_TAC_TOE.get());
                // This is the second and last single entry before the three repeated groups begin.
                // Each listed constant appears exactly once in this body, so no block is added
                // twice here.
                populator.m_246326_(TTCBlocks.CHESS_PIECE_FIGURE.get());
                // The chess boards start here. Going by the constant names, the first 9 are wood
                // kinds, oak through warped, in the same order that the timer and connect-four
                // groups repeat below.
                populator.m_246326_(TTCBlocks.OAK_CHESS.get());
                populator.m_246326_(TTCBlocks.SPRUCE_CHESS.get());
                populator.m_246326_(TTCBlocks.BIRCH_CHESS.get());
                populator.m_246326_(TTCBlocks.JUNGLE_CHESS.get());
                populator.m_246326_(TTCBlocks.ACACIA_CHESS.get());
                populator.m_246326_(TTCBlocks.DARK_OAK_CHESS.get());
                populator.m_246326_(TTCBlocks.MANGROVE_CHESS.get());
                populator.m_246326_(TTCBlocks.CRIMSON_CHESS.get());
                populator.m_246326_(TTCBlocks.WARPED_CHESS.get());
                // The 16 terracotta colours run from white to pink. The concrete, timer and
                // connect-four groups use the same colour order, so each colour holds the same
                // relative spot in all six coloured runs.
                populator.m_246326_(TTCBlocks.WHITE_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.GRAY_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.BLACK_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.BROWN_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.RED_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.ORANGE_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.YELLOW_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.LIME_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.GREEN_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.CYAN_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.BLUE_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.PURPLE_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.MAGENTA_TERRACOTTA_CHESS.get());
                populator.m_246326_(TTCBlocks.PINK_TERRACOTTA_CHESS.get());
                // The 16 concrete boards follow the same colour order as the terracotta run above.
                // This brings the board group to 9 + 16 + 16 = 41 entries.
                populator.m_246326_(TTCBlocks.WHITE_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.GRAY_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.BLACK_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.BROWN_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.RED_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.ORANGE_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.YELLOW_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.LIME_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.GREEN_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.CYAN_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.BLUE_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.PURPLE_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.MAGENTA_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.PINK_CONCRETE_CHESS.get());
                populator.m_246326_(TTCBlocks.OAK_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.SPRUCE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BIRCH_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.JUNGLE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.ACACIA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.DARK_OAK_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.MANGROVE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.CRIMSON_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.WARPED_CHESS_TIMER.get());
                // The terracotta timers use the colour order shared by every coloured run, white
                // first and pink last.
                populator.m_246326_(TTCBlocks.WHITE_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.GRAY_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BLACK_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BROWN_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.RED_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.ORANGE_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.YELLOW_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIME_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.GREEN_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.CYAN_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BLUE_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.PURPLE_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.MAGENTA_TERRACOTTA_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.PINK_TERRACOTTA_CHESS_TIMER.get());
                // The concrete timers use the same colour order as the terracotta run; this block
                // ends the 41 timer entries.
                populator.m_246326_(TTCBlocks.WHITE_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.GRAY_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BLACK_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BROWN_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.RED_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.ORANGE_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.YELLOW_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIME_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.GREEN_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.CYAN_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.BLUE_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.PURPLE_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.MAGENTA_CONCRETE_CHESS_TIMER.get());
                populator.m_246326_(TTCBlocks.PINK_CONCRETE_CHESS_TIMER.get());
                // The connect-four group has the same three-part layout, 9 wood, 16 terracotta and
                // 16 concrete, which adds the last 41 of the 125 entries.
                populator.m_246326_(TTCBlocks.OAK_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.SPRUCE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BIRCH_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.JUNGLE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.ACACIA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.DARK_OAK_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.MANGROVE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.CRIMSON_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.WARPED_CONNECT_FOUR.get());
                // The terracotta connect-four boards use the colour order shared by every coloured
                // run, white first and pink last.
                populator.m_246326_(TTCBlocks.WHITE_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.GRAY_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BLACK_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BROWN_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.RED_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.ORANGE_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.YELLOW_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIME_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.GREEN_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.CYAN_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BLUE_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.PURPLE_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.MAGENTA_TERRACOTTA_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.PINK_TERRACOTTA_CONNECT_FOUR.get());
                // The concrete connect-four boards repeat that colour order, and they are the
                // final 16 entries.
                populator.m_246326_(TTCBlocks.WHITE_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIGHT_GRAY_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.GRAY_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BLACK_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BROWN_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.RED_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.ORANGE_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.YELLOW_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIME_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.GREEN_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.CYAN_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.LIGHT_BLUE_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.BLUE_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.PURPLE_CONCRETE_CONNECT_FOUR.get());
                populator.m_246326_(TTCBlocks.MAGENTA_CONCRETE_CONNECT_FOUR.get());
                // This is the last entry; the lambda then returns with nothing more added. A block
                // left out of this body does not reach the tab through this method, however it is
                // registered in TTCBlocks.
                populator.m_246326_(TTCBlocks.PINK_CONCRETE_CONNECT_FOUR.get());
            })
        );
    }
}
