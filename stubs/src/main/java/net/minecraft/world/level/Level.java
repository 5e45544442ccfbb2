// Stand-in, not Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        // A block entity is made at once, replacing any old one at that position; there are no
        // update flags or return value.
        if (state.block() instanceof EntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {}

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> !e.isRemoved() && type.isInstance(e) && e.m_20191_().intersects(box)).map(type::cast).filter(filter).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public Player m_46003_(UUID id) { for (Entity e : entities) if (e instanceof Player p && p.m_20148_().equals(id)) return p; return null; }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
