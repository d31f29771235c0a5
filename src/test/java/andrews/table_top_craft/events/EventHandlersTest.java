/*
 * Loads the mod once as a client and checks two handlers: the creative tab must list 125 distinct
 * block items, each under its block's id, and a screen draw must fill one buffer per model set and
 * piece matching the OBJ model drawn with an unmoved pose, keep those buffers on later draws and
 * rebuild only one that was cleared.
 */
package andrews.table_top_craft.events;

import andrews.table_top_craft.TTCMod;
import andrews.table_top_craft.game_logic.chess.pieces.BasePiece;
import andrews.table_top_craft.registry.TTCBlocks;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import example.ExampleClient;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EventHandlersTest {
    private static Map<ResourceLocation, CreativeModeTab> tabs;

    @BeforeAll
    static void loadAsClient() throws ReflectiveOperationException {
        // Has to run before any test, since TTCBlocks' registry objects throw until the registry
        // events posted by load have filled them.
        tabs = ModLoader.load(TTCMod.class, Dist.CLIENT, CreativeTabEvents.class, DrawScreenEvent.class);
    }

    @Test
    void tabListsEveryBoardItemInTheHandlersOrder() {
        CreativeModeTab tab = tabs.get(new ResourceLocation("table_top_craft", "tab"));
        assertEquals("itemGroup.table_top_craft.tab", tab.getDisplayName().key());
        assertSame(TTCBlocks.OAK_CHESS.get().asItem(), tab.getIconItem().getItem());
        List<String> names = new ArrayList<>();
        for (ItemStack stack : tab.buildContents()) {
            BlockItem item = (BlockItem) stack.getItem();
            assertEquals(ForgeRegistries.BLOCKS.getKey(item.getBlock()), ForgeRegistries.ITEMS.getKey(item));
            names.add(ForgeRegistries.ITEMS.getKey(item).path());
        }
        // Counts distinct names, so a repeated item would lower it.
        assertEquals(125, new HashSet<>(names).size());
        assertEquals(List.of("tic_tac_toe", "chess_piece_figure", "oak_chess"), names.subList(0, 3));
        assertEquals("pink_concrete_connect_four", names.get(names.size() - 1));
    }

    @Test
    void firstDrawBuildsEachPieceAndLaterDrawsOnlyAMissingOne() throws ReflectiveOperationException {
        List<VertexBuffer> first = draw(), second = draw();
        // STANDARD is ordinal 0 and KING ordinal 4, so the cleared field is entry 0 × 6 + 4 = 4 in
        // each list that draw returns.
        DrawScreenEvent.kingBuffer = null;
        // An unchanged builder count after the third draw shows the rebuild reused a builder made
        // earlier.
        int made = BufferBuilder.created;
        List<VertexBuffer> third = draw();
        assertEquals(made, BufferBuilder.created);
        int index = 0;
        for (BasePiece.PieceModelSet set : BasePiece.PieceModelSet.values()) {
            for (BasePiece.PieceType type : BasePiece.PieceType.values()) {
                // Expected vertices come from rendering the model directly; put grows past the 256
                // floats as needed.
                BufferBuilder model = new BufferBuilder(256);
                model.m_166779_(VertexFormat.Mode.TRIANGLES, DrawScreenEvent.chessVertexFormat);
                DrawScreenEvent.CHESS_PIECE_MODEL.render(new PoseStack(), model, type, set);
                // Must end before getVertices, which throws on an unended builder.
                model.m_85721_();
                VertexBuffer buffer = first.get(index++);
                assertSame(DrawScreenEvent.chessVertexFormat, buffer.getFormat());
                assertTrue(buffer.getVertexCount() > 0);
                // Equal data shows the event drew each model with an identity pose.
                assertArrayEquals(model.getVertices(), buffer.getVertices(), set + " " + type);
            }
        }
        // VertexBuffer keeps Object's equals, so this means the second draw kept the very same
        // buffer objects.
        assertEquals(first, second);
        assertNotSame(first.get(4), third.get(4));
        // Swapping in the rebuilt king shows every other buffer was left as it was.
        first.set(4, third.get(4));
        assertEquals(first, third);
    }

    // Posts a screen draw; returns the buffers by model set, then piece
    private static List<VertexBuffer> draw() throws ReflectiveOperationException {
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.DrawScreenEvent());
        List<VertexBuffer> buffers = new ArrayList<>();
        for (BasePiece.PieceModelSet set : BasePiece.PieceModelSet.values()) {
            for (BasePiece.PieceType type : BasePiece.PieceType.values()) {
                buffers.add(ExampleClient.buffer(set, type));
            }
        }
        return buffers;
    }
}
