// Stand-in, not Minecraft.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    /**
     * Does nothing; Minecraft binds the texture for shaders.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {}
}
