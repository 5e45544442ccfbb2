// Stand-in, not Minecraft.
package com.mojang.blaze3d.vertex;

/** Takes what is drawn as one line of text, since nothing is rendered. */
public interface VertexConsumer {
    void draw(String what);
}
