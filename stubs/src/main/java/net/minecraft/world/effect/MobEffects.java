// Stand-in, not Minecraft.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19597_ = new MobEffect("slowness"), f_19604_ = new MobEffect("nausea"), f_19605_ = new MobEffect("regeneration"),
            f_19606_ = new MobEffect("resistance"), f_19615_ = new MobEffect("wither"), f_19616_ = new MobEffect("health_boost");
}
