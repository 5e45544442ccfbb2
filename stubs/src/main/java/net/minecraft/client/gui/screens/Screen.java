// Stand-in, not Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class Screen {
    public final Component f_96539_;
    public final List<Button> widgets = new ArrayList<>();
    public Minecraft f_96541_;
    public Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {}
    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public void m_86600_() {}
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { widgets.forEach(b -> b.render(g)); }
    /**
     * A flat fill, where Minecraft in a world fills a gradient down to 0xD0101010.
     */
    public void m_280273_(GuiGraphics g) { g.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010); }

    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Escape always closes here, while Minecraft first asks whether the screen closes on
        // Escape.
        if (key != GLFW.GLFW_KEY_ESCAPE) return false;
        f_96541_.m_91152_(null);
        return true;
    }

    /** A mouse click: the first widget, in the order added, whose box holds the point is pressed. */
    public void click(double x, double y) { widgets.stream().filter(b -> b.contains(x, y)).findFirst().ifPresent(Button::press); }
}
