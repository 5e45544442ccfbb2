// Stand-in, not Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final EntityRenderDispatcher renderers = new EntityRenderDispatcher();
    public LocalPlayer f_91074_;
    public Level level;
    public Screen screen;

    public static Minecraft m_91087_() { return INSTANCE; }
    public EntityRenderDispatcher m_91290_() { return renderers; }

    /**
     * Prints each change and uses a fixed 427 by 240 size, where Minecraft prints nothing and uses
     * the window's scaled size.
     */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            System.out.println("Screen closed");
            return;
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + " \"" + screen.f_96539_.getString() + "\"");
        screen.init(this, 427, 240);
    }
}
