// Stand-in, not Minecraft.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
    @Override public String toString() { return effect + " " + duration + " ticks, amplifier " + amplifier; }
}
