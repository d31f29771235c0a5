// Stand-in for the game: keeps the vertices in memory, as no renderer runs.
package com.mojang.blaze3d.vertex;

public class VertexBuffer {
    private VertexFormat format;
    private float[] vertices = new float[0];

    public void m_85925_(BufferBuilder builder) {
        vertices = builder.getVertices();
        format = builder.getFormat();
    }

    public VertexFormat getFormat() {
        return format;
    }

    public float[] getVertices() {
        return vertices;
    }

    public int getVertexCount() {
        return format == null ? 0 : vertices.length / format.getVertexSize();
    }
}
