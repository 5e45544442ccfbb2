// Stand-in, not Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;
    /** Flying with elytra; nothing here sets it. */
    public boolean fallFlying;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }
    public float m_21223_() { return health; }
    /**
     * Max health is fixed at 20 here, whereas Minecraft reads the max-health attribute.
     */
    public float m_21233_() { return 20; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(m_21233_(), health)); }
    public boolean m_21255_() { return fallFlying; }
    /**
     * A new instance replaces any old one of the same effect outright, where Minecraft merges
     * them.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; }
    @Override public void m_6074_() { m_6469_(m_269291_().generic(), health); }

    /** At 0 health LivingDeathEvent is posted; unless it is canceled, the entity dies. */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || health <= 0) return false;
        m_21153_(health - amount);
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) die();
        return true;
    }

    protected void die() { m_146870_(); }
}
