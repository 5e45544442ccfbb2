// Stand-in of Minecraft 1.20.1 for this mod, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    public final Component message;
    private final OnPress onPress;
    public int x, y, width = 150, height = 20;

    private Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    /**
     * No active or visible check, unlike Minecraft's widgets, which ignore clicks when inactive or
     * hidden.
     */
    public boolean contains(double mx, double my) { return mx >= x && my >= y && mx < x + width && my < y + height; }
    public void press() { onPress.onPress(this); }

    public void render(GuiGraphics g) {
        g.m_280509_(x, y, x + width, y + height, 0xFF6F6F6F);
        g.m_280653_(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {
        public Builder m_252987_(int x, int y, int width, int height) { button.x = x; button.y = y; button.width = width; button.height = height; return this; }
        public Button m_253136_() { return button; }
    }
}
