/*
 * Registers the soul-forge menu type in the "flowery" namespace. Its factory is the one used for
 * menus opened with extra data.
 */
package com.galnolio.flowery.menu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "flowery");
    /**
     * The factory reads a BlockPos from the extra-data buffer and hands it to SoulForgeMenu's
     * position constructor. Whoever opens the menu must write that position first in the buffer.
     */
    public static final RegistryObject<MenuType<SoulForgeMenu>> SOUL_FORGE = MENUS.register(
            "soul_forge",
            () -> IForgeMenuType.create((id, inv, data) -> new SoulForgeMenu(id, inv, data.m_130135_()))
    );

    private ModMenus() {
    }
}
