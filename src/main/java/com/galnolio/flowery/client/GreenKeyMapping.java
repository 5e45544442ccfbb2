/*
 * Declares the green jump key mapping, space by default, listed under movement controls.
 */
package com.galnolio.flowery.client;

import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;

public final class GreenKeyMapping {
	public static final KeyMapping JUMP =
		new KeyMapping("key.flowery.green_jump", GLFW.GLFW_KEY_SPACE, "key.categories.movement");

	private GreenKeyMapping() {
	}
}
