// Stand-in, not Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockPos pos;
    private boolean removed;

    /**
     * The type and state are dropped; only the position is kept.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.pos = pos; }

    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    public void m_7651_() { removed = true; }
    public boolean m_58901_() { return removed; }
    public BlockPos m_58899_() { return pos; }
}
