/*
 * Describes one soul forge recipe: a fixed result stack plus a list of item ids with required
 * counts, checked against a container whose slot 0 holds the empty soul. Matching resolves each id
 * through the item registry and sums the counts of matching stacks across slots 1 upward. Both
 * result methods return m_41777_ of the stored stack, and the serializer and type come from
 * ModRecipes.
 */
package com.galnolio.flowery.recipe;

import com.galnolio.flowery.item.ModItems;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public final class SoulForgeRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final ItemStack result;
    private final List<IngredientSpec> ingredients;

    /**
     * An item id paired with the minimum total count needed across the slots after slot 0.
     */
    public record IngredientSpec(ResourceLocation id, int count) {
    }

    public SoulForgeRecipe(ResourceLocation id, ItemStack result, List<IngredientSpec> ingredients) {
        this.id = id;
        this.result = result.m_41777_();
        // List.copyOf gives an unmodifiable list and rejects null elements, so later changes to
        // the caller's list do not reach the recipe.
        this.ingredients = List.copyOf(ingredients);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Slot 0 must hold an empty soul; the remaining slots are summed per ingredient.
        if (container.m_6643_() < 1 || container.m_8020_(0).m_41619_() || !container.m_8020_(0).m_150930_(ModItems.EMPTY_SOUL.get())
                || container.m_8020_(0).m_41613_() < 1) {
            return false;
        }
        // Each spec is checked against its own full sum, so two specs naming the same item both
        // draw on the same stacks rather than needing separate ones.
        for (IngredientSpec wanted : ingredients) {
            int found = 0;
            for (int i = 1; i < container.m_6643_(); i++) {
                if (container.m_8020_(i).m_150930_(BuiltInRegistries.f_257033_.m_7745_(wanted.id()))) {
                    // For a spec with count 3, stacks of 2 and 2 in slots 1 and 2 give found 4 and
                    // pass, while a single stack of 2 fails.
                    found += container.m_8020_(i).m_41613_();
                }
            }
            if (found < wanted.count()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least one cell qualifies: 1 by 1 gives 1 and passes, while a zero width
        // gives 0 and fails.
        return width * height >= 1;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipes.SOUL_FORGE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipes.SOUL_FORGE_TYPE.get();
    }
}
