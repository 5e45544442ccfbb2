// Stand-in, not Minecraft.
package net.minecraft.world.damagesource;

public class DamageSources {
    public DamageSource m_269425_() { return new DamageSource("magic"); }
    public DamageSource generic() { return new DamageSource("generic"); }
}
