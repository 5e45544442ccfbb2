// Stand-in, not Minecraft.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.Component;
import org.joml.*;

public class Font {
    public enum DisplayMode { NORMAL }

    public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffers,
                         DisplayMode mode, int background, int light) {
        Vector3f at = pose.getTranslation(new Vector3f());
        buffers.m_6299_(RenderType.TEXT).draw(String.format("\"%s\" at %.2f %.2f %.2f colour %08X", text.getString(), at.x, at.y, at.z, color));
        // Advances six per character, where Minecraft's Font measures each glyph's width.
        return (int) x + 6 * text.getString().length();
    }
}
