/*
 * Block for the soul forge: each placed forge gets a SoulForgeBlockEntity and is drawn with its
 * model. On the server, m_6227_ opens the forge's menu through NetworkHooks with the block entity
 * as the menu provider. On both sides it returns a result built from the client flag.
 */
package com.galnolio.flowery.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class SoulForgeBlock extends BaseEntityBlock {
	public SoulForgeBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SoulForgeBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
	                             InteractionHand hand, BlockHitResult hit) {
		// The menu is opened on the server only; the client just reports success
		if (!level.f_46443_ && level.m_7702_(pos) instanceof SoulForgeBlockEntity forge) {
			// The position goes with the menu, for the client's SoulForgeMenu to find the forge.
			NetworkHooks.openScreen((ServerPlayer) player, forge, pos);
		}
		// Built from the same flag that gates the opening, so the client and the server return
		// different results for one interaction.
		return InteractionResult.m_19078_(level.f_46443_);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// BaseEntityBlock defaults to an invisible render shape, so without this override the
		// block would not draw its model.
		return RenderShape.MODEL;
	}
}
