/*
 * Parses a quad and a triangle, renders them shifted two units along x, and checks the split into
 * triangles and the moved positions.
 */
package andrews.table_top_craft.util.obj;

import andrews.table_top_craft.events.DrawScreenEvent;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexFormat;

import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ObjModelTest {
    /**
     * The quad 1 2 3 4 gives triangles 1 2 3 and 1 3 4, and the triangle adds 1 2 3: nine corners.
     */
    private static final String QUAD_AND_TRIANGLE = """
            v 0 0 0
            v 1 0 0
            v 1 1 0
            v 0 1 0
            vt 0 0
            vt 1 1
            vn 0 0 1
            f 1/1/1 2/1/1 3/2/1 4/2/1
            f 1/1/1 2/1/1 3/2/1
            """;

    @Test
    void quadIsSplitAndEveryVertexMovedByThePose() throws IOException {
        ObjModel model = new ObjModel(new BufferedReader(new StringReader(QUAD_AND_TRIANGLE)));
        VertexFormat format = DrawScreenEvent.chessVertexFormat;
        PoseStack poseStack = new PoseStack();
        poseStack.pose().translate(2F, 0F, 0F);
        // Sixteen floats cannot hold nine vertices, so the builder must grow its array.
        BufferBuilder builder = new BufferBuilder(16);
        builder.m_166779_(VertexFormat.Mode.TRIANGLES, format);
        model.render(poseStack, builder);
        builder.m_85721_();

        float[] vertices = builder.getVertices();
        // Vertex 4 at (0, 1) lands at (2, 1); z stays 0 and is not checked.
        float[][] positions = {{2, 0}, {3, 0}, {3, 1}, {2, 0}, {3, 1}, {2, 1}, {2, 0}, {3, 0}, {3, 1}};
        assertEquals(positions.length * format.getVertexSize(), vertices.length);
        for (int i = 0; i < positions.length; i++) {
            assertEquals(positions[i][0], vertices[i * format.getVertexSize()]);
            assertEquals(positions[i][1], vertices[i * format.getVertexSize() + 1]);
        }
    }
}
