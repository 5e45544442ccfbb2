// Stand-in, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import org.joml.Vector3f;

public class PlayerModel<T> {
    public boolean f_102609_, f_102610_, f_102817_;

    public void m_7695_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        Vector3f at = pose.m_85850_().m_252922_().getTranslation(new Vector3f());
        // Records one line instead of drawing the model's parts.
        consumer.draw(String.format("model at %.2f %.2f %.2f colour %.2f %.2f %.2f alpha %.3f", at.x, at.y, at.z, r, g, b, a));
    }
}
