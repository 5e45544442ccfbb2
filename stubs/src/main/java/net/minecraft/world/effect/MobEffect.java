// Stand-in, not Minecraft.
package net.minecraft.world.effect;

public record MobEffect(String name) {
    @Override public String toString() { return name; }
}
