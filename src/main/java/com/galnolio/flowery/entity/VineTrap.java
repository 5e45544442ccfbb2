/*
 * Stationary trap entity. On the server, each tick for its first 100 ticks, it zeroes the motion
 * of every living entity inside its box grown by 0.7 and applies the MobEffects.f_19615_ effect.
 * On the client it only shows a particle.
 */
package com.galnolio.flowery.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class VineTrap extends Entity { public VineTrap(EntityType<? extends VineTrap> type, Level level){super(type,level);} public VineTrap(Level level,double x,double y,double z){this(ModEntities.VINE_TRAP.get(),level); m_6034_(x,y,z);}
 @Override protected void m_8097_(){} @Override protected void m_7378_(CompoundTag tag){} @Override protected void m_7380_(CompoundTag tag){}
 /**
  * The effect (100 ticks, amplifier 1) is reapplied every tick, so it stays at full length while
  * an entity stays inside and lasts up to 100 ticks after the entity leaves.
  */
 @Override public void m_8119_(){ super.m_8119_(); m_20334_(0,0,0); if(m_9236_().f_46443_){m_9236_().m_7106_(ParticleTypes.f_123749_,m_20185_(),m_20186_()+0.2,m_20189_(),0,0.02,0);} else { for(LivingEntity e:m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(0.7))){ e.m_20334_(0,0,0); e.m_7292_(new MobEffectInstance(MobEffects.f_19615_,100,1)); } } if(f_19797_>100)m_146870_(); }
}
