// Stand-in, not Minecraft.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123749_ = new ParticleOptions() {}, f_123810_ = new ParticleOptions() {}, f_276452_ = new ParticleOptions() {};
}
