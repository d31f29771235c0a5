package andrews.table_top_craft.util.obj;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

// A model read from the v, vt, vn and f lines of an OBJ file, kept as triangles
public class ObjModel {
    /**
     * One entry per v, vt or vn line in file order, so a corner's zero-based index points straight
     * in.
     */
    private final List<float[]> positions = new ArrayList<>(), textureCoords = new ArrayList<>(), normals = new ArrayList<>();
    // Three corners a triangle, each corner the indices of its position, texture coordinates and normal
    private final List<int[]> corners = new ArrayList<>();

    /**
     * Other kinds of line and blank lines fall to the default case and are skipped. Indices are
     * only looked up in render.
     */
    public ObjModel(BufferedReader reader) throws IOException {
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            String[] parts = line.trim().split("\\s+");
            switch (parts[0]) {
                case "v" -> positions.add(floats(parts));
                case "vt" -> textureCoords.add(floats(parts));
                case "vn" -> normals.add(floats(parts));
                // A face of more than three corners is split into triangles that share its first corner
                case "f" -> {
                    // For example, f a b c d has five parts, so i runs 2 and 3, giving triangles a
                    // b c and a c d. Fewer than three corners adds none.
                    for (int i = 2; i + 1 < parts.length; i++) {
                        corners.add(corner(parts[1]));
                        corners.add(corner(parts[i]));
                        corners.add(corner(parts[i + 1]));
                    }
                }
                default -> {
                }
            }
        }
    }

    public static ObjModel loadModel(ResourceLocation location) {
        // For example, table_top_craft and models/pieces/classic/pawn.obj read
        // /assets/table_top_craft/models/pieces/classic/pawn.obj from the classpath.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(ObjModel.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path()), StandardCharsets.UTF_8))) {
            return new ObjModel(reader);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private static float[] floats(String[] parts) {
        float[] values = new float[parts.length - 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = Float.parseFloat(parts[i + 1]);
        }
        return values;
    }

    // A corner is written position/textureCoords/normal, each counted from 1
    private static int[] corner(String corner) {
        String[] indices = corner.split("/");
        // All three indices are required: 1//1 throws NumberFormatException and a bare 1 throws
        // ArrayIndexOutOfBoundsException.
        return new int[] {Integer.parseInt(indices[0]) - 1, Integer.parseInt(indices[1]) - 1, Integer.parseInt(indices[2]) - 1};
    }

    // Writes every triangle in white, positions and normals moved by the current pose
    public void render(PoseStack poseStack, BufferBuilder builder) {
        Matrix4f pose = poseStack.pose();
        // Inverse transpose of the pose, so normals stay perpendicular under uneven scale. They
        // are normalized afterwards because scaling changes their length.
        Matrix3f normalMatrix = pose.normal(new Matrix3f());
        for (int[] corner : corners) {
            // An index past the end of its list throws IndexOutOfBoundsException here, not while
            // loading.
            float[] p = positions.get(corner[0]), uv = textureCoords.get(corner[1]), n = normals.get(corner[2]);
            Vector3f position = pose.transformPosition(new Vector3f(p[0], p[1], p[2]));
            Vector3f normal = normalMatrix.transform(new Vector3f(n[0], n[1], n[2])).normalize();
            // OBJ counts v upwards from the bottom of the texture, the game from the top
            builder.vertex(position.x, position.y, position.z).color(1F, 1F, 1F, 1F).uv(uv[0], 1F - uv[1]).normal(normal.x, normal.y, normal.z).endVertex();
        }
    }
}
