/*
 * Reads a model for each set and piece into a grid indexed by their ordinals when built; render
 * draws one cell with the caller's pose.
 */
package andrews.table_top_craft.util.obj.models;

import andrews.table_top_craft.game_logic.chess.pieces.BasePiece;
import andrews.table_top_craft.util.obj.ObjModel;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

import java.util.Locale;

// Every piece of every model set, read once from models/pieces/(set)/(piece).obj
public class ChessObjModel {
    private final ObjModel[][] models = new ObjModel[BasePiece.PieceModelSet.values().length][BasePiece.PieceType.values().length];

    public ChessObjModel() {
        for (BasePiece.PieceModelSet set : BasePiece.PieceModelSet.values()) {
            for (BasePiece.PieceType type : BasePiece.PieceType.values()) {
                // Locale.ROOT keeps the path the same on any system: PANDORAS_CREATURES and KNIGHT
                // give models/pieces/pandoras_creatures/knight.obj.
                String path = "models/pieces/" + set.name().toLowerCase(Locale.ROOT) + "/" + type.name().toLowerCase(Locale.ROOT) + ".obj";
                models[set.ordinal()][type.ordinal()] = ObjModel.loadModel(new ResourceLocation("table_top_craft", path));
            }
        }
    }

    /**
     * Takes the type before the set, the reverse of the grid's index order.
     */
    public void render(PoseStack poseStack, BufferBuilder builder, BasePiece.PieceType type, BasePiece.PieceModelSet set) {
        models[set.ordinal()][type.ordinal()].render(poseStack, builder);
    }
}
