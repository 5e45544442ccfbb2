/*
 * Client rhythm screen. Each tick advances a counter and sets a pulse flag, and rendering lights a
 * square and switches the prompt while the pulse is on. The BEAT button sends the counter to the
 * server in a RhythmBeatPacket only during the pulse; presses at other times send nothing.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.network.RhythmBeatPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BlueSoulScreen extends Screen {
	/**
	 * Grows by one per m_86600_ call, so it holds ticks since the screen was made, not beats.
	 */
	private int beat;
	private boolean pulse;

	public BlueSoulScreen(Component title) {
		super(title);
	}

	public static BlueSoulScreen open() {
		return new BlueSoulScreen(Component.m_237113_("Blue Soul Rhythm"));
	}

	@Override
	protected void m_7856_() {
		m_142416_(Button.m_253074_(Component.m_237113_("BEAT"), b -> {
			if (pulse) {
				ModNetwork.CHANNEL.sendToServer(new RhythmBeatPacket(beat));
			}
		}).m_252987_(f_96543_ / 2 - 35, f_96544_ / 2 + 35, 70, 20).m_253136_());
	}

	@Override
	public void m_86600_() {
		beat++;
		// The pulse lasts the first 5 ticks of every 20-tick beat
		pulse = beat % 20 < 5;
	}

	@Override
	public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
		m_280273_(g);
		g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 55, 0xFF55DDFF);
		g.m_280509_(f_96543_ / 2 - 100, f_96544_ / 2 - 20, f_96543_ / 2 + 100, f_96544_ / 2 - 12, 0xFF335566);
		g.m_280509_(f_96543_ / 2 - 8, f_96544_ / 2 - 25, f_96543_ / 2 + 8, f_96544_ / 2 - 7, pulse ? 0xFF55FFFF : 0xFF334455);
		g.m_280137_(f_96547_, pulse ? "PRESS ON THE BEAT" : "Wait for the pulse", f_96543_ / 2, f_96544_ / 2 + 5, 0xFFFFFFFF);
		super.m_88315_(g, mx, my, partialTick);
	}
}
