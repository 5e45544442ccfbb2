// Stand-in, not Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.*;

public final class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>(ItemStack.f_41583_.getItem());
}
