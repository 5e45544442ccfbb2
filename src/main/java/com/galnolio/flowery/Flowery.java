/*
 * Mod entry point. On construction it binds the item, tab, recipe, block, block entity, menu and
 * entity registers to the mod event bus, sets up the network channel and adds a client-setup
 * listener. That listener passes ClientSetup.setup to enqueueWork, so the setup runs on the main
 * thread rather than on a parallel loading thread.
 */
package com.galnolio.flowery;

import com.galnolio.flowery.block.ModBlockEntities;
import com.galnolio.flowery.block.ModBlocks;
import com.galnolio.flowery.client.ClientSetup;
import com.galnolio.flowery.entity.ModEntities;
import com.galnolio.flowery.item.ModCreativeModeTabs;
import com.galnolio.flowery.item.ModItems;
import com.galnolio.flowery.menu.ModMenus;
import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.recipe.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Flowery.MOD_ID)
public final class Flowery {
	public static final String MOD_ID = "flowery";

	public Flowery() {
		// Registers bound after their registration events have fired would never create their
		// entries, so the binding happens here in the constructor.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ModItems.ITEMS.register(bus);
		ModCreativeModeTabs.CREATIVE_MODE_TABS.register(bus);
		ModRecipes.RECIPE_TYPES.register(bus);
		ModRecipes.RECIPE_SERIALIZERS.register(bus);
		ModBlocks.BLOCKS.register(bus);
		ModBlockEntities.TYPES.register(bus);
		ModMenus.MENUS.register(bus);
		ModEntities.ENTITIES.register(bus);
		ModNetwork.register();
		bus.addListener(this::clientSetup);
	}

	private void clientSetup(FMLClientSetupEvent event) {
		event.enqueueWork(ClientSetup::setup);
	}
}
