/*
 * Holds the block entity type register and the soul forge type, which pairs SoulForgeBlockEntity's
 * constructor with the soul forge block.
 */
package com.galnolio.flowery.block;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> TYPES =
		DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "flowery");

	/**
	 * ModBlocks.SOUL_FORGE is read inside the supplier, which works because Forge fills the block
	 * registry before the block entity types.
	 */
	public static final RegistryObject<BlockEntityType<SoulForgeBlockEntity>> SOUL_FORGE =
		TYPES.register("soul_forge", () ->
			BlockEntityType.Builder.m_155273_(SoulForgeBlockEntity::new, ModBlocks.SOUL_FORGE.get()).m_58966_(null));

	private ModBlockEntities() {
	}
}
