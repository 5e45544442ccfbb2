/*
 * Client wiring. setup binds the soul forge menu type to SoulForgeScreen and relies on Flowery
 * queuing it onto the main thread. keys registers the green jump and dash flight mappings on the
 * client mod bus.
 */
package com.galnolio.flowery.client;

import com.galnolio.flowery.menu.ModMenus;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientSetup {
	public static void setup() {
		MenuScreens.m_96206_(ModMenus.SOUL_FORGE.get(), (menu, inv, title) -> new SoulForgeScreen(menu, inv, title));
	}

	@SubscribeEvent
	public static void keys(RegisterKeyMappingsEvent event) {
		event.register(GreenKeyMapping.JUMP);
		event.register(FlightKeyMapping.DASH_FLIGHT);
	}
}
