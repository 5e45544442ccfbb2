// Stand-in, not Minecraft.
package net.minecraft.world.damagesource;

public record DamageSource(String name) {
}
