/*
 * Checks the registrations once the game has started: each registry key under the flowery
 * namespace, the forge's screen binding, both entity renderers, the network channel's seven
 * messages in id order and the two key mappings. It also checks the creative tab's icon and items,
 * and that the console launcher reports an unknown action and then goes on. The game is started
 * once for the whole class, so all three tests share one running game.
 */
package com.galnolio.flowery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.galnolio.flowery.block.ModBlockEntities;
import com.galnolio.flowery.block.ModBlocks;
import com.galnolio.flowery.entity.ModEntities;
import com.galnolio.flowery.item.ModCreativeModeTabs;
import com.galnolio.flowery.item.ModItems;
import com.galnolio.flowery.menu.ModMenus;
import com.galnolio.flowery.network.*;
import com.galnolio.flowery.recipe.ModRecipes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
    @BeforeAll
    static void start() throws Exception {
        Main.start();
    }

    private static ResourceLocation flowery(String path) {
        return new ResourceLocation("flowery", path);
    }

    @Test
    @SuppressWarnings("unchecked")
    void everyEntryIsRegisteredUnderFlowery() {
        // Looking each item up by key and asking for its key back proves that the name resolves to
        // an item registered under that same key.
        for (String item : List.of("soul_fragment_a", "soul_fragment_b", "empty_soul", "rainbow_dye", "flowerys_soul", "empty_monster_soul", "soul_forge"))
            assertEquals(flowery(item), ForgeRegistries.ITEMS.getKey(ForgeRegistries.ITEMS.m_7745_(flowery(item))));
        assertSame(ModBlocks.SOUL_FORGE.get(), ForgeRegistries.BLOCKS.m_7745_(flowery("soul_forge")));
        assertSame(ModBlockEntities.SOUL_FORGE.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.m_7745_(flowery("soul_forge")));
        assertSame(ModMenus.SOUL_FORGE.get(), ForgeRegistries.MENU_TYPES.m_7745_(flowery("soul_forge")));
        // The forge menu type must also have a screen bound on the client.
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenus.SOUL_FORGE.get()));
        for (String type : List.of("friendliness_pellet", "vine_trap")) {
            // Both entity types must have a renderer with f_114477_ at 0.15 that gives the empty
            // soul texture. It is called with a null entity, so the texture cannot depend on the
            // entity.
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) Minecraft.m_91087_().m_91290_().renderers.get(ForgeRegistries.ENTITY_TYPES.m_7745_(flowery(type)));
            assertEquals(0.15F, renderer.f_114477_);
            assertEquals(flowery("textures/item/empty_soul.png"), renderer.m_5478_(null));
        }
        assertSame(ModEntities.VINE_TRAP.get(), ForgeRegistries.ENTITY_TYPES.m_7745_(flowery("vine_trap")));
        assertSame(ModRecipes.SOUL_FORGE_TYPE.get(), ForgeRegistries.RECIPE_TYPES.m_7745_(flowery("soul_forge")));
        assertSame(ModRecipes.SOUL_FORGE_SERIALIZER.get(), ForgeRegistries.RECIPE_SERIALIZERS.m_7745_(flowery("soul_forge")));
        assertSame(ModCreativeModeTabs.FLOWERY_TAB.get(), Registries.f_279569_.m_7745_(flowery("flowery_tab")));
        assertEquals(flowery("main"), ModNetwork.CHANNEL.name);
        // Ids run 0 to 6, and the type list is compared in the map's iteration order, so each
        // packet keeps its index: the dash-flight packet is id 6.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6), List.copyOf(ModNetwork.CHANNEL.messages.keySet()));
        assertEquals(List.of(GreenJumpPacket.class, YellowHitPacket.class, RedClickPacket.class, RhythmBeatPacket.class, BalanceInputPacket.class,
                CyanReflexPacket.class, StandaloneFlightPacket.class), ModNetwork.CHANNEL.messages.values().stream().map(SimpleChannel.Message::type).toList());
        // Exactly two mappings must exist, green jump on space and dash flight on X. A third would
        // make the maps unequal, and a repeated name would make toMap throw.
        assertEquals(Map.of("key.flowery.green_jump", GLFW.GLFW_KEY_SPACE, "key.flowery.dash_flight", GLFW.GLFW_KEY_X),
                Minecraft.m_91087_().keyMappings.stream().collect(Collectors.toMap(k -> k.name, k -> k.key)));
    }

    @Test
    void creativeTabShowsTheSoulAndListsFiveItems() {
        CreativeModeTab tab = ModCreativeModeTabs.FLOWERY_TAB.get();
        assertEquals("Flowery", tab.getDisplayName().getString());
        assertSame(ModItems.FLOWERYS_SOUL.get(), tab.getIconItem().getItem());
        // Order and membership both count: the tab lists these five in this order, so the
        // registered empty monster soul and soul forge items are not on it.
        assertEquals(List.<Item>of(ModItems.SOUL_FRAGMENT_A.get(), ModItems.SOUL_FRAGMENT_B.get(), ModItems.EMPTY_SOUL.get(), ModItems.RAINBOW_DYE.get(),
                ModItems.FLOWERYS_SOUL.get()), tab.getDisplayItems());
    }

    @Test
    void theStartGivesTheSoulAndGoesOnPastAnUnknownAction() {
        // Three console lines reach the launcher. The unknown "dance" must be reported without
        // stopping the loop, so "status" still runs and shows the given soul in the main hand.
        System.setIn(new ByteArrayInputStream("give flowery:flowerys_soul\ndance\nstatus\n".getBytes(StandardCharsets.UTF_8)));
        String out = Play.capture(() -> Main.main(new String[0]));
        assertTrue(out.contains("Unknown action dance"), out);
        assertTrue(out.contains("main hand 1 flowery:flowerys_soul"), out);
    }
}
