// Stand-in, not Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public static final RenderType TEXT = new RenderType("text");
    private final String name;

    private RenderType(String name) { this.name = name; }
    /**
     * A new object each call, while Minecraft caches one per texture.
     */
    public static RenderType m_110473_(ResourceLocation texture) { return new RenderType("entity_translucent " + texture); }
    @Override public String toString() { return name; }
}
