/*
 * Declares the dash flight key mapping, X by default, listed under movement controls.
 */
package com.galnolio.flowery.client;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public final class FlightKeyMapping {
	public static final KeyMapping DASH_FLIGHT =
		new KeyMapping("key.flowery.dash_flight", GLFW.GLFW_KEY_X, "key.categories.movement");

	private FlightKeyMapping() {
	}
}
