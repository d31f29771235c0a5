// Stand-in for the game.
package com.mojang.blaze3d.vertex;

import java.util.List;

public class VertexFormat {
    private final List<Element> elements;

    public VertexFormat(Element... elements) {
        this.elements = List.of(elements);
    }

    // In floats
    public int getVertexSize() {
        return elements.stream().mapToInt(element -> element.size).sum();
    }

    public enum Mode {
        TRIANGLES
    }

    /**
     * Sizes here count floats, where the game's formats count bytes.
     */
    public enum Element {
        POSITION(3), COLOR(4), UV(2), NORMAL(3);

        private final int size;

        Element(int size) {
            this.size = size;
        }
    }
}
