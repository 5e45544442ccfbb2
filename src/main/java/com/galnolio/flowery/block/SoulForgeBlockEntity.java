/*
 * Block entity for the soul forge. It owns a six-slot item handler, writes it under the Inventory
 * key when saved and reads it back when loaded, and acts as the MenuProvider that builds a
 * SoulForgeMenu around itself. getItems unwraps a LazyOptional over that handler; m_7651_
 * invalidates it, so getItems throws IllegalStateException after that.
 */
package com.galnolio.flowery.block;

import com.galnolio.flowery.menu.SoulForgeMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class SoulForgeBlockEntity extends BlockEntity implements MenuProvider {
	/**
	 * Public, so code holding the forge can reach the slots directly without going through the
	 * LazyOptional.
	 */
	public final ItemStackHandler inventory = new ItemStackHandler(6);
	private final LazyOptional<IItemHandler> items = LazyOptional.of(() -> inventory);

	public SoulForgeBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.SOUL_FORGE.get(), pos, state);
	}

	public IItemHandler getItems() {
		return items.orElseThrow(IllegalStateException::new);
	}

	@Override
	public Component m_5446_() {
		return Component.m_237115_("block.flowery.soul_forge");
	}

	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory inv, Player player) {
		return new SoulForgeMenu(containerId, inv, this);
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		// This key must match the one read in m_142466_, or a freshly loaded forge keeps empty
		// slots.
		tag.m_128365_("Inventory", inventory.serializeNBT());
		super.m_183515_(tag);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		inventory.deserializeNBT(tag.m_128469_("Inventory"));
	}

	@Override
	public void m_7651_() {
		items.invalidate();
		super.m_7651_();
	}
}
