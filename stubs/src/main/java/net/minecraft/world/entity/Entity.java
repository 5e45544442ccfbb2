// Stand-in, not Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;
    private Vec3 motion = Vec3.ZERO;
    private Pose pose = Pose.STANDING;
    private boolean removed;
    public int f_19797_;
    public float f_19789_, yRot, xRot;
    public double f_19854_, f_19855_, f_19856_;
    public boolean invisible;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    /**
     * Tick does nothing in this stub, unlike Minecraft, whose entity tick runs the base tick.
     */
    public void m_8119_() {}

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public AABB m_20191_() { double w = type.width / 2; return new AABB(x - w, y, z - w, x + w, y + type.height, z + w); }
    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }
    public double m_20280_(Entity other) { return m_20238_(other.m_20182_()); }
    public double m_20238_(Vec3 v) { return m_20182_().m_82546_(v).m_82556_(); }
    /**
     * Eye height here is always 0.85 of the type's height, so 1.53 for a player, where Minecraft
     * uses 1.62 for a standing player.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + type.height * 0.85, z); }
    /** No collisions: the entity moves by the whole vector. */
    public void m_6478_(MoverType mover, Vec3 by) { m_6034_(x + by.f_82479_, y + by.f_82480_, z + by.f_82481_); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }
    public void m_146870_() { removed = true; }
    public void m_20124_(Pose pose) { this.pose = pose; }
    public Pose m_20089_() { return pose; }
    public boolean m_20145_() { return invisible; }
    public UUID m_20148_() { return uuid; }
    public float m_20206_() { return type.height; }
    public void m_6074_() { m_146870_(); }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public CompoundTag getPersistentData() { return persistentData; }
}
