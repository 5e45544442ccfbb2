/*
 * Registers one recipe type and one recipe serializer, both named soul_forge, through two deferred
 * registers in the flowery namespace. SoulForgeRecipe reaches both entries through the held
 * registry objects, which resolve only after registration has run.
 */
package com.galnolio.flowery.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "flowery");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "flowery");

    /**
     * The anonymous type overrides toString so that it prints as its namespaced registry name.
     */
    public static final RegistryObject<RecipeType<SoulForgeRecipe>> SOUL_FORGE_TYPE = RECIPE_TYPES.register("soul_forge", () -> new RecipeType<>() {
        @Override
        public String toString() {
            return "flowery:soul_forge";
        }
    });

    public static final RegistryObject<RecipeSerializer<SoulForgeRecipe>> SOUL_FORGE_SERIALIZER =
            RECIPE_SERIALIZERS.register("soul_forge", SoulForgeRecipeSerializer::new);

    private ModRecipes() {
    }
}
