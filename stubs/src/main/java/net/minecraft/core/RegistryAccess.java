// Stand-in, not Minecraft.
package net.minecraft.core;

public class RegistryAccess {
    public static final RegistryAccess f_243945_ = new RegistryAccess();
}
