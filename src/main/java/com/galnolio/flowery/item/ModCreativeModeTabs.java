/*
 * Declares one creative-mode tab in the "flowery" namespace through a DeferredRegister, so the tab
 * only comes into being once CREATIVE_MODE_TABS is attached to the mod's registration. Its title
 * comes from the translation key "itemGroup.flowery", its icon is built from FLOWERYS_SOUL, and
 * its contents are five entries taken from ModItems.
 */
package com.galnolio.flowery.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "flowery");

    /**
     * The builder supplier runs when the registry fires, not when the class loads, so every
     * ModItems entry it reads through get() must already be registered by then.
     */
    public static final RegistryObject<CreativeModeTab> FLOWERY_TAB =
            CREATIVE_MODE_TABS.register("flowery_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.flowery"))
                    .m_257737_(() -> new ItemStack(ModItems.FLOWERYS_SOUL.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries appear in the order of these calls. EMPTY_MONSTER_SOUL and
                        // SOUL_FORGE are not among them.
                        output.m_246326_(ModItems.SOUL_FRAGMENT_A.get());
                        output.m_246326_(ModItems.SOUL_FRAGMENT_B.get());
                        output.m_246326_(ModItems.EMPTY_SOUL.get());
                        output.m_246326_(ModItems.RAINBOW_DYE.get());
                        output.m_246326_(ModItems.FLOWERYS_SOUL.get());
                    })
                    .m_257652_());

    /**
     * Holds only static registrations and is never instantiated.
     */
    private ModCreativeModeTabs() {
    }
}
