// Stand-in, not Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    /**
     * Each is a fresh Registry except ITEMS, which is the built-in one, where Forge's fields are
     * IForgeRegistry objects.
     */
    public static final Registry<Block> BLOCKS = new Registry<>(null);
    public static final Registry<Item> ITEMS = BuiltInRegistries.f_257033_;
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>(null);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>(null);
    public static final Registry<MenuType<?>> MENU_TYPES = new Registry<>(null);
    public static final Registry<RecipeType<?>> RECIPE_TYPES = new Registry<>(null);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = new Registry<>(null);
}
