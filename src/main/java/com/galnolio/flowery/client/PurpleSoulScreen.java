/*
 * Client balance screen. A cursor in the range -1 to 1 drifts each tick and bounces at the ends,
 * while A/D or the arrow keys nudge it by 0.08 and send the direction to the server in a
 * BalanceInputPacket. Consecutive ticks near the centre are counted; at 200 the completion message
 * is shown and m_91152_ receives null.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.network.BalanceInputPacket;
import com.galnolio.flowery.network.ModNetwork;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class PurpleSoulScreen extends Screen {
	private float cursor = 0F;
	private float velocity = 0.018F;
	private int centered;

	public PurpleSoulScreen() {
		super(Component.m_237113_("Purple Soul Balance"));
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == GLFW.GLFW_KEY_LEFT || keyCode == GLFW.GLFW_KEY_A) {
			cursor -= 0.08F;
			ModNetwork.CHANNEL.sendToServer(new BalanceInputPacket(-1));
			return true;
		}
		if (keyCode == GLFW.GLFW_KEY_RIGHT || keyCode == GLFW.GLFW_KEY_D) {
			cursor += 0.08F;
			ModNetwork.CHANNEL.sendToServer(new BalanceInputPacket(1));
			return true;
		}
		return super.m_7933_(keyCode, scanCode, modifiers);
	}

	@Override
	public void m_86600_() {
		cursor += velocity;
		// The cursor drifts and bounces off the ends of the bar
		if (cursor > 1F || cursor < -1F) {
			velocity = -velocity;
			// Example: 0.99 plus 0.018 gives 1.008, so velocity becomes -0.018 and the cursor
			// clamps to 1. A key press past an end also flips the drift on the next tick.
			cursor = Math.max(-1F, Math.min(1F, cursor));
		}
		// 0.18 of the 120-pixel half-bar is 21.6 pixels, close to the 21-pixel half-width of the
		// zone drawn in m_88315_.
		if (Math.abs(cursor) < 0.18D) {
			centered++;
		} else {
			centered = 0;
		}
		// At 20 ticks a second, 200 ticks are the 10 seconds the hint names; a single tick outside
		// the zone resets the count.
		if (centered >= 200) {
			f_96541_.f_91074_.m_5661_(Component.m_237113_("Purple soul complete!"), true);
			f_96541_.m_91152_(null);
		}
	}

	@Override
	public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
		m_280273_(g);
		g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, f_96544_ / 2 - 60, 0xFFCC66FF);
		g.m_280509_(f_96543_ / 2 - 120, f_96544_ / 2 - 5, f_96543_ / 2 + 120, f_96544_ / 2 + 3, 0xFF553355);
		g.m_280509_(f_96543_ / 2 - 21, f_96544_ / 2 - 9, f_96543_ / 2 + 21, f_96544_ / 2 + 13, 0xFFAA44CC);
		int x = f_96543_ / 2 + (int) (cursor * 120F);
		g.m_280509_(x - 5, f_96544_ / 2 - 14, x + 5, f_96544_ / 2 + 19, 0xFFFFFFFF);
		g.m_280137_(f_96547_, "A/D or arrows — hold center for 10 seconds",
			f_96543_ / 2, f_96544_ / 2 + 40, 0xFFFFFFFF);
		super.m_88315_(g, mx, my, partialTick);
	}
}
