// Stand-in for the game.
package com.mojang.blaze3d.vertex;

import java.util.Arrays;

public class BufferBuilder {
    /**
     * Holds floats, one per component, where the game's builder writes bytes into a native buffer.
     */
    private float[] data;
    private int size, vertexStart;
    private VertexFormat format;
    private boolean ended;
    /**
     * A count of builders made, which the game's class does not have.
     */
    public static int created;

    public BufferBuilder(int capacity) {
        this.data = new float[capacity];
        created++;
    }

    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        if (this.format != null) {
            throw new IllegalStateException("Not cleared since the last begin");
        }
        this.format = format;
    }

    public BufferBuilder vertex(float x, float y, float z) {
        return put(x, y, z);
    }

    public BufferBuilder color(float red, float green, float blue, float alpha) {
        return put(red, green, blue, alpha);
    }

    public BufferBuilder uv(float u, float v) {
        return put(u, v);
    }

    public BufferBuilder normal(float x, float y, float z) {
        return put(x, y, z);
    }

    public void endVertex() {
        if (size - vertexStart != format.getVertexSize()) {
            throw new IllegalStateException("The vertex does not fill the format");
        }
        vertexStart = size;
    }

    public void m_85721_() {
        if (format == null || ended || size != vertexStart) {
            throw new IllegalStateException("Not building, or a vertex is unfinished");
        }
        ended = true;
    }

    public void m_85729_() {
        format = null;
        ended = false;
        size = vertexStart = 0;
    }

    public VertexFormat getFormat() {
        return format;
    }

    public float[] getVertices() {
        if (!ended) {
            throw new IllegalStateException("Not ended");
        }
        return Arrays.copyOf(data, size);
    }

    private BufferBuilder put(float... values) {
        if (format == null || ended) {
            throw new IllegalStateException("Not building");
        }
        if (size + values.length > data.length) {
            data = Arrays.copyOf(data, 2 * data.length + values.length);
        }
        System.arraycopy(values, 0, data, size, values.length);
        size += values.length;
        return this;
    }
}
