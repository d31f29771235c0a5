/*
 * Chess piece types and model sets, whose ordinals index the model grid and the buffer field
 * names.
 */
package andrews.table_top_craft.game_logic.chess.pieces;

public class BasePiece {
    public enum PieceType {
        PAWN, ROOK, BISHOP, KNIGHT, KING, QUEEN
    }

    public enum PieceModelSet {
        STANDARD, CLASSIC, PANDORAS_CREATURES
    }
}
