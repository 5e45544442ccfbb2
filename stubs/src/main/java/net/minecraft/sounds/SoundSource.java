// Stand-in, not Minecraft.
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
