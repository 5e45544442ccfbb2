/*
 * Builds soul forge recipes from JSON and from network buffers, and writes them back to buffers.
 * The JSON holds a result object with an item id and an optional count, plus an optional
 * ingredients array of item id and count objects. The buffer form carries only the result stack,
 * written from m_8043_ and read back with an empty ingredient list.
 */
package com.galnolio.flowery.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class SoulForgeRecipeSerializer implements RecipeSerializer<SoulForgeRecipe> {
    @Override
    public SoulForgeRecipe m_6729_(ResourceLocation id, JsonObject json) {
        JsonObject result = json.getAsJsonObject("result");
        ResourceLocation resultId = new ResourceLocation(GsonHelper.m_13906_(result, "item"));
        // A missing count defaults to 1, both here and for each ingredient below.
        int count = GsonHelper.m_13824_(result, "count", 1);
        List<SoulForgeRecipe.IngredientSpec> ingredients = new ArrayList<>();
        // Without an ingredients key the list stays empty, and matching then checks slot 0 alone.
        if (json.has("ingredients")) {
            for (JsonElement element : json.getAsJsonArray("ingredients")) {
                JsonObject ingredient = element.getAsJsonObject();
                ingredients.add(new SoulForgeRecipe.IngredientSpec(new ResourceLocation(GsonHelper.m_13906_(ingredient, "item")),
                        GsonHelper.m_13824_(ingredient, "count", 1)));
            }
        }
        return new SoulForgeRecipe(id, new ItemStack(BuiltInRegistries.f_257033_.m_7745_(resultId), count), ingredients);
    }

    // Only the result travels over the network; ingredients are not synced.
    @Override
    public SoulForgeRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        return new SoulForgeRecipe(id, buffer.m_130267_(), List.of());
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, SoulForgeRecipe recipe) {
        // RegistryAccess.f_243945_ is passed because m_8043_ in SoulForgeRecipe ignores its
        // argument.
        buffer.m_130055_(recipe.m_8043_(RegistryAccess.f_243945_));
    }
}
