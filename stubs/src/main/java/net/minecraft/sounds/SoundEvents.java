// Stand-in, not Minecraft.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11893_ = new SoundEvent("f_11893_"), f_11922_ = new SoundEvent("f_11922_"), f_12316_ = new SoundEvent("f_12316_");
}
