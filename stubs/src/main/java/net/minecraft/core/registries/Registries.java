// Stand-in, not Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;

public final class Registries {
    /**
     * A registry here; Minecraft's is only a key naming the creative tab registry.
     */
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>(null);
}
