// Stand-in, not Minecraft.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Paints on an image of the GUI's size; blit paints a plain grey panel. */
public class GuiGraphics {
    public final BufferedImage image = new BufferedImage(427, 240, BufferedImage.TYPE_INT_ARGB);
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g = image.createGraphics();

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        g.setColor(new Color(argb, true));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void m_280653_(Font font, Component text, int x, int y, int rgb) { m_280137_(font, text.getString(), x, y, rgb); }
    /**
     * Centres by the AWT font's width and ignores the given Font, where Minecraft measures with
     * that Font.
     */
    public void m_280137_(Font font, String text, int x, int y, int rgb) { text(text, x - g.getFontMetrics().stringWidth(text) / 2, y, rgb); }
    public int m_280430_(Font font, Component text, int x, int y, int rgb) { return text(text.getString(), x, y, rgb); }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int w, int h) { m_280509_(x, y, x + w, y + h, 0xFFC6C6C6); }

    private int text(String text, int x, int y, int rgb) {
        texts.add(text);
        // As the game's font does, a colour with no alpha is drawn opaque.
        g.setColor(new Color((rgb & 0xFC000000) == 0 ? rgb | 0xFF000000 : rgb, true));
        g.drawString(text, x, y + 9);
        return x + g.getFontMetrics().stringWidth(text);
    }
}
