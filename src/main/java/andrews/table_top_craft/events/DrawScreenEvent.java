/*
 * Builds the chess piece meshes on the client as eighteen VertexBuffer objects, one for each of
 * six piece types in each of three PieceModelSet values. A screen-draw event handler fills any
 * buffer field that is still null. It renders the shared ChessObjModel into one shared
 * BufferBuilder and hands that builder to a new VertexBuffer. The vertex format and the model are
 * static and are created when the class loads. The eighteen public static buffer fields are the
 * only state the handler changes, and each block runs the same fixed sequence of calls on the
 * builder.
 */
package andrews.table_top_craft.events;

import andrews.table_top_craft.game_logic.chess.pieces.BasePiece;
import andrews.table_top_craft.util.TTCRenderTypes;
import andrews.table_top_craft.util.obj.models.ChessObjModel;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler below for this mod id with value Dist.CLIENT, so it
 * is subscribed only on the client side.
 */
@Mod.EventBusSubscriber(modid = "table_top_craft", value = Dist.CLIENT)
public class DrawScreenEvent {
    /**
     * The format comes from m_110508_ on the solid chess piece render type built for the
     * pieces.png texture, so every vertex baked below uses that render type's layout; it is
     * computed at class load, before any event fires.
     */
    public static final VertexFormat chessVertexFormat = TTCRenderTypes.getChessPieceSolid(new ResourceLocation("table_top_craft", "textures/tile/chess/pieces.png")).m_110508_();
    /**
     * One model instance serves all eighteen renders, and only the PieceType and PieceModelSet
     * arguments decide which mesh it writes.
     */
    public static final ChessObjModel CHESS_PIECE_MODEL = new ChessObjModel();
    // One builder is shared by all eighteen blocks and every draw, so each block must end with
    // m_85729_ before the next block calls m_166779_ on it.
    private static final BufferBuilder chessBuilder = new BufferBuilder(256);
    /**
     * Six piece types times three sets gives eighteen fields: names with no prefix hold STANDARD
     * meshes, classic names hold CLASSIC, and pandorasCreatures names hold PANDORAS_CREATURES;
     * null means not built yet, so a field left or set to null is built on the next screen draw.
     */
    public static VertexBuffer pawnBuffer, rookBuffer, bishopBuffer, knightBuffer, kingBuffer, queenBuffer,
            classicPawnBuffer, classicRookBuffer, classicBishopBuffer, classicKnightBuffer, classicKingBuffer, classicQueenBuffer,
            pandorasCreaturesPawnBuffer, pandorasCreaturesRookBuffer, pandorasCreaturesBishopBuffer, pandorasCreaturesKnightBuffer, pandorasCreaturesKingBuffer, pandorasCreaturesQueenBuffer;

    // Builds each chess piece vertex buffer once, the first time a screen is drawn
    @SubscribeEvent
    public static void setup(ScreenEvent.DrawScreenEvent event) {
        // Each field is tested on its own instead of behind one flag, so nulling a single field
        // rebuilds only that piece; on the first draw all eighteen are null and all eighteen
        // blocks run in this one call, in the order written.
        if (pawnBuffer == null) {
            // Every block passes the same TRIANGLES mode and chessVertexFormat, so all eighteen
            // buffers share one vertex layout and one primitive mode.
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            // A new PoseStack for each render means the piece is written with no transform carried
            // over from the piece built before it.
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.PAWN, BasePiece.PieceModelSet.STANDARD);
            // m_85721_ is called before the VertexBuffer is created and handed the builder, so
            // m_85925_ gets the builder only after this block's render has finished writing into
            // it.
            chessBuilder.m_85721_();
            pawnBuffer = new VertexBuffer();
            // m_85925_ receives the builder itself rather than a copy of its data, which is why
            // the builder must not be touched again until this call returns.
            pawnBuffer.m_85925_(chessBuilder);
            // Closing the sequence here, after the upload, is what leaves the builder ready for
            // the next block's m_166779_ within this same handler call.
            chessBuilder.m_85729_();
        }
        if (rookBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.ROOK, BasePiece.PieceModelSet.STANDARD);
            chessBuilder.m_85721_();
            rookBuffer = new VertexBuffer();
            rookBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (bishopBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.BISHOP, BasePiece.PieceModelSet.STANDARD);
            chessBuilder.m_85721_();
            bishopBuffer = new VertexBuffer();
            bishopBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (knightBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KNIGHT, BasePiece.PieceModelSet.STANDARD);
            chessBuilder.m_85721_();
            knightBuffer = new VertexBuffer();
            knightBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (kingBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KING, BasePiece.PieceModelSet.STANDARD);
            chessBuilder.m_85721_();
            kingBuffer = new VertexBuffer();
            kingBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (queenBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.QUEEN, BasePiece.PieceModelSet.STANDARD);
            chessBuilder.m_85721_();
            queenBuffer = new VertexBuffer();
            queenBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        // The same six piece types now repeat with PieceModelSet.CLASSIC; only the set argument
        // and the target field differ from the blocks above, so a change to the step order must be
        // made in every block.
        if (classicPawnBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.PAWN, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicPawnBuffer = new VertexBuffer();
            classicPawnBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (classicRookBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.ROOK, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicRookBuffer = new VertexBuffer();
            classicRookBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (classicBishopBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.BISHOP, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicBishopBuffer = new VertexBuffer();
            classicBishopBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (classicKnightBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KNIGHT, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicKnightBuffer = new VertexBuffer();
            classicKnightBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (classicKingBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KING, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicKingBuffer = new VertexBuffer();
            classicKingBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (classicQueenBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.QUEEN, BasePiece.PieceModelSet.CLASSIC);
            chessBuilder.m_85721_();
            classicQueenBuffer = new VertexBuffer();
            classicQueenBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        // The last group of six uses PieceModelSet.PANDORAS_CREATURES; adding a piece type or set
        // means adding a field and another copy of these steps.
        if (pandorasCreaturesPawnBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.PAWN, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesPawnBuffer = new VertexBuffer();
            pandorasCreaturesPawnBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (pandorasCreaturesRookBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.ROOK, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesRookBuffer = new VertexBuffer();
            pandorasCreaturesRookBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (pandorasCreaturesBishopBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.BISHOP, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesBishopBuffer = new VertexBuffer();
            pandorasCreaturesBishopBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (pandorasCreaturesKnightBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KNIGHT, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesKnightBuffer = new VertexBuffer();
            pandorasCreaturesKnightBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        if (pandorasCreaturesKingBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.KING, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesKingBuffer = new VertexBuffer();
            pandorasCreaturesKingBuffer.m_85925_(chessBuilder);
            chessBuilder.m_85729_();
        }
        // Final block: once it has run, every field is non-null, so each later screen draw does
        // only the eighteen null checks and builds nothing.
        if (pandorasCreaturesQueenBuffer == null) {
            chessBuilder.m_166779_(VertexFormat.Mode.TRIANGLES, chessVertexFormat);
            CHESS_PIECE_MODEL.render(new PoseStack(), chessBuilder, BasePiece.PieceType.QUEEN, BasePiece.PieceModelSet.PANDORAS_CREATURES);
            chessBuilder.m_85721_();
            pandorasCreaturesQueenBuffer = new VertexBuffer();
            pandorasCreaturesQueenBuffer.m_85925_(chessBuilder);
            // Because this is the last use of the builder in the handler, the builder is left in
            // the state m_85729_ puts it in until a field is next found null.
            chessBuilder.m_85729_();
        }
    }
}
