package com.galnolio.flowery.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.galnolio.flowery.menu.SoulForgeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class SoulForgeScreen extends AbstractContainerScreen<SoulForgeMenu> { protected static final ResourceLocation BG = new ResourceLocation("minecraft","textures/gui/container/generic_54.png");
    /**
     * The panel is fixed at 176 by 166. Every offset in this screen and its subclasses assumes
     * that size.
     */
    public SoulForgeScreen(SoulForgeMenu menu, Inventory inv, Component title){ super(menu, inv, title); f_97726_=176; f_97727_=166; }
    /**
     * The three buttons share row y+63: BLUE spans x+8 to 53, PURPLE 58 to 113 and CYAN 118 to
     * 163. That leaves 5-pixel gaps inside the 176-wide panel. RED, YELLOW and GREEN share row
     * y+35 the same way. The soul screens that extend this one keep only its panel, so that these
     * rows do not lie over their own controls.
     */
    @Override protected void m_7856_(){ super.m_7856_(); if (getClass() != SoulForgeScreen.class) return; m_142416_(Button.m_253074_(Component.m_237113_("BLUE"), b -> f_96541_.m_91152_(BlueSoulScreen.open())).m_252987_(f_97735_+8, f_97736_+63, 45, 20).m_253136_()); m_142416_(Button.m_253074_(Component.m_237113_("PURPLE"), b -> f_96541_.m_91152_(new PurpleSoulScreen())).m_252987_(f_97735_+58, f_97736_+63, 55, 20).m_253136_()); m_142416_(Button.m_253074_(Component.m_237113_("CYAN"), b -> f_96541_.m_91152_(new CyanSoulScreen())).m_252987_(f_97735_+118, f_97736_+63, 45, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("RED"), b -> f_96541_.m_91152_(new RedSoulScreen(f_97732_, f_96541_.f_91074_.m_150109_(), f_96539_))).m_252987_(f_97735_+8, f_97736_+35, 45, 20).m_253136_()); m_142416_(Button.m_253074_(Component.m_237113_("YELLOW"), b -> f_96541_.m_91152_(new YellowSoulScreen(f_97732_, f_96541_.f_91074_.m_150109_(), f_96539_))).m_252987_(f_97735_+58, f_97736_+35, 55, 20).m_253136_()); m_142416_(Button.m_253074_(Component.m_237113_("GREEN"), b -> f_96541_.m_91152_(new GreenSoulScreen(f_97732_, f_96541_.f_91074_.m_150109_(), f_96539_))).m_252987_(f_97735_+118, f_97736_+35, 45, 20).m_253136_()); }
    /**
     * The grey strip runs from x+10 to x+166, so it is 156 wide and 6 tall. The title sits 12
     * pixels above the panel.
     */
    @Override protected void m_7286_(GuiGraphics g, float partial, int mx, int my){ RenderSystem.setShaderTexture(0, BG); g.m_280218_(BG, f_97735_, f_97736_, 0,0,f_97726_,f_97727_); g.m_280509_(f_97735_+10, f_97736_+55, f_97735_+166, f_97736_+61, 0xFF444444); g.m_280430_(f_96547_, f_96539_, f_97735_, f_97736_-12, 0xFFFFFF); }
    @Override public void m_88315_(GuiGraphics g, int mx, int my, float partial){ m_280273_(g); super.m_88315_(g, mx, my, partial); m_280072_(g, mx, my); }
}
