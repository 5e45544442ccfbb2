/*
 * Collects the mod's item registrations in the "flowery" namespace through one DeferredRegister.
 * Five entries are plain items made by the register helper. One uses EmptyMonsterSoulItem and one
 * is a BlockItem bound to ModBlocks.SOUL_FORGE. Nothing is built until ITEMS is attached to the
 * mod's registration, and each RegistryObject resolves through get() only after that.
 */
package com.galnolio.flowery.item;

import com.galnolio.flowery.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "flowery");

    public static final RegistryObject<Item> SOUL_FRAGMENT_A = register("soul_fragment_a");
    public static final RegistryObject<Item> SOUL_FRAGMENT_B = register("soul_fragment_b");
    public static final RegistryObject<Item> EMPTY_SOUL = register("empty_soul");
    public static final RegistryObject<Item> RAINBOW_DYE = register("rainbow_dye");
    public static final RegistryObject<Item> FLOWERYS_SOUL = register("flowerys_soul");
    /**
     * Registered directly rather than through register because it needs its own subclass instead
     * of a plain Item.
     */
    public static final RegistryObject<Item> EMPTY_MONSTER_SOUL = ITEMS.register("empty_monster_soul", EmptyMonsterSoulItem::new);
    /**
     * The supplier reads ModBlocks.SOUL_FORGE.get() when it runs, so the block entry must already
     * be registered before this item is built.
     */
    public static final RegistryObject<Item> SOUL_FORGE = ITEMS.register("soul_forge", () -> new BlockItem(ModBlocks.SOUL_FORGE.get(), new Item.Properties()));

    /**
     * Shared factory for items with no behaviour of their own: each call registers, under the
     * given name, a supplier that builds a new Item with default properties.
     */
    private static RegistryObject<Item> register(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private ModItems() {
    }
}
