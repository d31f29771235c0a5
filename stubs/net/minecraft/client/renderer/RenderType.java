// Stand-in for the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, VertexFormat format, ResourceLocation texture) {
    public VertexFormat m_110508_() {
        return format;
    }
}
