/*
 * Client reflex screen. A tick counter opens a flash window every 140 ticks, and rendering lights
 * a square and shows NOW! while the window is open. The INTERACT button sends the tick count in a
 * CyanReflexPacket when pressed within 10 ticks of the flash, then closes the window, so each
 * flash yields at most one packet.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.network.CyanReflexPacket;
import com.galnolio.flowery.network.ModNetwork;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CyanSoulScreen extends Screen {
	private int ticks;
	private boolean flash;
	private int flashAt = 80;

	public CyanSoulScreen() {
		super(Component.m_237113_("Cyan Soul Reflex"));
	}

	@Override
	protected void m_7856_() {
		m_142416_(Button.m_253074_(Component.m_237113_("INTERACT"), b -> {
			// Example: with a flash at tick 280, a press at tick 290 passes, since 290 - 280 = 10.
			if (flash && ticks - flashAt <= 10) {
				ModNetwork.CHANNEL.sendToServer(new CyanReflexPacket(ticks));
				flash = false;
			}
		}).m_252987_(f_96543_ / 2 - 45, f_96544_ / 2 + 30, 90, 20).m_253136_());
	}

	@Override
	public void m_86600_() {
		ticks++;
		// A flash starts every 140 ticks and stays open for 10 ticks
		if (ticks % 140 == 0) {
			flash = true;
			flashAt = ticks;
		}
		// Closes the window at flashAt + 11; at 20 ticks a second, 10 ticks are the half second
		// the text promises.
		if (flash && ticks - flashAt > 10) {
			flash = false;
		}
	}

	@Override
	public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
		m_280273_(g);
		g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 60, 0xFF55FFFF);
		int color = flash ? 0xFF00FFFF : 0xFF123344;
		g.m_280509_(f_96543_ / 2 - 35, f_96544_ / 2 - 25, f_96543_ / 2 + 35, f_96544_ / 2 + 25, color);
		g.m_280137_(f_96547_, flash ? "NOW!" : "Wait...", f_96543_ / 2, f_96544_ / 2 - 5, 0xFFFFFFFF);
		g.m_280137_(f_96547_, "React within 0.5 seconds", f_96543_ / 2, f_96544_ / 2 + 65, 0xFFFFFFFF);
		super.m_88315_(g, mx, my, partialTick);
	}
}
