/*
 * Holds the block register and the soul forge block, a SoulForgeBlock built from chained block
 * properties.
 */
package com.galnolio.flowery.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
	public static final DeferredRegister<Block> BLOCKS =
		DeferredRegister.create(ForgeRegistries.BLOCKS, "flowery");

	/**
	 * The supplier runs only when Forge fires block registration, so calling get() on this object
	 * before then throws.
	 */
	public static final RegistryObject<Block> SOUL_FORGE =
		BLOCKS.register("soul_forge", () -> new SoulForgeBlock(BlockBehaviour.Properties.m_284310_()
			.m_284180_(MapColor.f_283765_)
			.m_60978_(3.5F)
			.m_60999_()));

	private ModBlocks() {
	}
}
