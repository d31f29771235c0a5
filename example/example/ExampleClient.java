/*
 * Loads the mod as a client, prints each creative tab it registered with its title key, icon id
 * and listed item ids, then posts one screen draw and prints the vertex count of every piece
 * buffer that DrawScreenEvent holds, reading each field by reflection.
 */
package example;

import andrews.table_top_craft.TTCMod;
import andrews.table_top_craft.events.CreativeTabEvents;
import andrews.table_top_craft.events.DrawScreenEvent;
import andrews.table_top_craft.game_logic.chess.pieces.BasePiece;

import com.mojang.blaze3d.vertex.VertexBuffer;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;

// Starts the stand-in host as a client with this mod, lists its creative tab and draws one screen.
public class ExampleClient {
    public static void main(String[] args) throws ReflectiveOperationException {
        ModLoader.load(TTCMod.class, Dist.CLIENT, CreativeTabEvents.class, DrawScreenEvent.class).forEach((id, tab) -> {
            System.out.println("tab " + id + ", title " + tab.getDisplayName().key() + ", icon " + ForgeRegistries.ITEMS.getKey(tab.getIconItem().getItem()));
            List<ItemStack> contents = tab.buildContents();
            contents.forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.getItem())));
            System.out.println(contents.size() + " items");
        });

        // Posted before the loop, since the loop reads the buffers this draw is meant to fill.
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.DrawScreenEvent());
        for (BasePiece.PieceModelSet set : BasePiece.PieceModelSet.values()) {
            for (BasePiece.PieceType type : BasePiece.PieceType.values()) {
                System.out.println(set + " " + type + ": " + buffer(set, type).getVertexCount() + " vertices");
            }
        }
    }

    // The buffer field of that set and piece, as in classicPawnBuffer
    public static VertexBuffer buffer(BasePiece.PieceModelSet set, BasePiece.PieceType type) throws ReflectiveOperationException {
        // The prefix is picked by ordinal, so this list must follow the enum order; CLASSIC and
        // PAWN give classicPawnBuffer, STANDARD and KING give KingBuffer.
        String name = List.of("", "classic", "pandorasCreatures").get(set.ordinal()) + type.name().charAt(0) + type.name().substring(1).toLowerCase() + "Buffer";
        // Lowering the first letter turns KingBuffer into kingBuffer; getField sees only public
        // fields, and get(null) reads a static one.
        return (VertexBuffer) DrawScreenEvent.class.getField(Character.toLowerCase(name.charAt(0)) + name.substring(1)).get(null);
    }
}
