/*
 * Timing screen: a marker sweeps across a yellow bar, and INTERACT sends the marker's current
 * offset to the server.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.menu.SoulForgeMenu;
import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.network.YellowHitPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class YellowSoulScreen extends SoulForgeScreen { private int slider;
    public YellowSoulScreen(SoulForgeMenu menu, Inventory inv, Component title){ super(menu, inv, title); }
    /**
     * The parent adds no colour buttons for a subclass, so INTERACT is the only button here.
     */
    @Override protected void m_7856_(){ super.m_7856_(); m_142416_(Button.m_253074_(Component.m_237113_("INTERACT"), b -> ModNetwork.CHANNEL.sendToServer(new YellowHitPacket(slider))).m_252987_(f_97735_+52, f_97736_+64, 72, 20).m_253136_()); }
    /**
     * Steps through 0, 3, and so on up to 117, then wraps to 0, which makes a 40-tick sweep.
     */
    @Override protected void m_181908_(){ slider=(slider+3)%120; }
    /**
     * The marker is 6 pixels wide over a bar from x+28 to x+148; at slider 117 it spans x+145 to
     * x+151.
     */
    @Override protected void m_7286_(GuiGraphics g, float partial, int mx, int my){ super.m_7286_(g, partial, mx, my); g.m_280509_(f_97735_+28, f_97736_+38, f_97735_+148, f_97736_+46, 0xFFFFFF00); g.m_280509_(f_97735_+28+slider, f_97736_+35, f_97735_+34+slider, f_97736_+49, 0xFFFFAA00); }
}
