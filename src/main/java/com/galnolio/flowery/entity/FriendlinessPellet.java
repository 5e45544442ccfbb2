/*
 * Homing projectile entity. On the client it only emits a particle each tick. On the server it
 * steers toward the nearest living entity in range, moves, and damages that entity on contact. It
 * removes itself on a hit or after 100 ticks.
 */
package com.galnolio.flowery.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FriendlinessPellet extends Entity {
    public FriendlinessPellet(EntityType<? extends FriendlinessPellet> type, Level level){ super(type, level); }
    public FriendlinessPellet(Level level,double x,double y,double z){ this(ModEntities.FRIENDLINESS_PELLET.get(), level); m_6034_(x,y,z); }
    @Override protected void m_8097_(){}
    @Override protected void m_7378_(CompoundTag tag){}
    @Override protected void m_7380_(CompoundTag tag){}
    @Override public void m_8119_(){
        super.m_8119_();
        if(m_9236_().f_46443_){
            m_9236_().m_7106_(ParticleTypes.f_123810_,m_20185_(),m_20186_(),m_20189_(),0,0,0);
            return;
        }
        // Candidates lie in the bounding box grown by 24 and must pass m_6084_. The owner is
        // looked up once per candidate, and when no Owner UUID is stored nothing is excluded.
        LivingEntity target = m_9236_().m_6443_(LivingEntity.class,m_20191_().m_82400_(24),e->e.m_6084_()&&e!=getOwner()).stream().min((a,b)->Double.compare(m_20280_(a),m_20280_(b))).orElse(null);
        // Keeps 78% of the old velocity and adds 0.38 toward the target's eye point; toward a
        // fixed point the speed settles near 0.38/0.22, about 1.7 blocks per tick.
        if(target!=null){ Vec3 dir=target.m_146892_().m_82546_(m_20182_()).m_82541_().m_82490_(0.38); m_20256_(m_20184_().m_82490_(0.78).m_82549_(dir)); }
        m_6478_(MoverType.SELF,m_20184_());
        if(target!=null && m_20238_(target.m_146892_())<1.2){
            // On reaching the eye position it homes on, it deals 2 damage, then the pellet removes itself.
            target.m_6469_(m_269291_().m_269425_(),2);
            m_146870_();
        }
        // Lifetime cap of 100 ticks, applied whether or not a target was found.
        if(f_19797_>100)m_146870_();
    }
    private Entity getOwner(){
        return !getPersistentData().m_128403_("Owner")?null:m_9236_().m_46003_(getPersistentData().m_128342_("Owner"));
    }
}
