package andrews.table_top_craft.util;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class TTCRenderTypes {
    // Each chess piece vertex holds its position, colour, texture coordinates and normal
    private static final VertexFormat CHESS_PIECE_FORMAT = new VertexFormat(VertexFormat.Element.POSITION, VertexFormat.Element.COLOR, VertexFormat.Element.UV, VertexFormat.Element.NORMAL);

    /**
     * A new render type on each call. ObjModel.render writes position, colour, uv and normal in
     * this format's order.
     */
    public static RenderType getChessPieceSolid(ResourceLocation texture) {
        return new RenderType("chess_piece_solid", CHESS_PIECE_FORMAT, texture);
    }
}
