package com.galnolio.flowery.client;

import com.galnolio.flowery.menu.SoulForgeMenu;
import com.galnolio.flowery.network.GreenJumpPacket;
import com.galnolio.flowery.network.ModNetwork;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class GreenSoulScreen extends SoulForgeScreen {
	private int progress;
	private int ticks;
	private boolean green;
	private int jumps;

	public GreenSoulScreen(SoulForgeMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// The game clicks no key mapping while a screen is open, so the jump key is counted here.
		if (GreenKeyMapping.JUMP.m_90832_(keyCode, scanCode)) jumps++;
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	protected void m_181908_() {
		ticks++;
		// Green and red phases alternate every second; presses during green add progress, during red remove it
		green = (ticks / 20) % 2 == 0;
		if (jumps > 0) {
			jumps--;
			// Each press moves progress by 5, clamped to 0..100, so 20 green presses in a row
			// reach 100.
			progress = Math.max(0, Math.min(100, progress + (green ? 5 : -5)));
			// Progress is not reset after sending, so every later green press at 100 sends the
			// packet again.
			if (progress >= 100) {
				ModNetwork.CHANNEL.sendToServer(new GreenJumpPacket());
			}
		}
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		super.m_7286_(graphics, partialTick, mouseX, mouseY);
		graphics.m_280509_(f_97735_ + 28, f_97736_ + 38, f_97735_ + 148, f_97736_ + 46,
			green ? 0xFF22CC44 : 0xFFAA2222);
		// Maps 0..100 onto 120 pixels. For example, 45% fills 54 pixels.
		graphics.m_280509_(f_97735_ + 28, f_97736_ + 38, f_97735_ + 28 + progress * 120 / 100, f_97736_ + 46,
			green ? 0xFF22CC44 : 0xFFDD3333);
		graphics.m_280430_(f_96547_, Component.m_237113_(progress + "%"), f_97735_ + 76, f_97736_ + 25, 0xFFFFFF);
	}
}
