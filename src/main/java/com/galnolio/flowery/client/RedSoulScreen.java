/*
 * Forge screen variant with four buttons. Each button sends a RedClickPacket with its index and
 * moves a client-side position through the pattern 2, 0, 3, 1. The position resets on a wrong
 * press and again once the pattern completes.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.menu.SoulForgeMenu;
import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.network.RedClickPacket;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class RedSoulScreen extends SoulForgeScreen {
	private int next;
	private final int[] pattern = { 2, 0, 3, 1 };

	public RedSoulScreen(SoulForgeMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		for (int i = 0; i < 4; i++) {
			// This effectively final copy lets each lambda capture its own index rather than the
			// loop variable.
			int id = i;
			m_142416_(Button.m_253074_(Component.m_237113_("COLOR " + (i + 1)), b -> {
				ModNetwork.CHANNEL.sendToServer(new RedClickPacket(id));
				// Track progress through the pattern; a wrong press or a finished pattern starts over
				if (id == pattern[next]) {
					next++;
				} else {
					next = 0;
				}
				if (next == pattern.length) {
					next = 0;
				}
			}).m_252987_(f_97735_ + 12 + i * 40, f_97736_ + 64, 36, 20).m_253136_());
		}
	}
}
