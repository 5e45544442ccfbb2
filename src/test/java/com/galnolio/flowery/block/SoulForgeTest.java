/*
 * Exercises the soul forge: its screen and reach limit, its menu over the block entity's six
 * slots, saving and loading, the recipe's matching and network copy, and the six soul minigames
 * started from the forge screen. The game restarts before each test, so tick counts in the
 * minigame tests are measured from opening the forge. open places a forge, uses it and clicks a
 * soul. count counts matches in printed text, and container builds the inventories used for recipe
 * matching.
 */
package com.galnolio.flowery.block;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.galnolio.flowery.Play;
import com.galnolio.flowery.client.SoulForgeScreen;
import com.galnolio.flowery.item.ModItems;
import com.galnolio.flowery.menu.SoulForgeMenu;
import com.galnolio.flowery.recipe.ModRecipes;
import com.galnolio.flowery.recipe.SoulForgeRecipe;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

class SoulForgeTest {
    @BeforeEach
    void start() throws Exception {
        // Runs before every test, so no screen, forge or timer carries over from an earlier test.
        Main.start();
    }

    static String open(String soul) {
        // The printed output of all three steps is returned, so a test can check which screen
        // opened.
        return Play.run("place flowery:soul_forge", "useblock", "click " + soul);
    }

    static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so a match at the very end still counts:
        // "x;y;" split on ";" gives 3 pieces, which is 2 matches. part is a regular expression,
        // which is why callers escape brackets.
        return text.split(part, -1).length - 1;
    }

    @Test
    void useblockOpensTheForgeScreenOverItsSlotsWhileWithinEightBlocks() {
        assertTrue(Play.run("place flowery:soul_forge", "useblock").contains("Screen SoulForgeScreen \"Soul Forge\""));
        SoulForgeMenu menu = ((SoulForgeScreen) Minecraft.m_91087_().screen).f_97732_;
        // The forge's 6 item-handler slots plus 36 other slots.
        assertEquals(42, menu.slots.size());
        assertEquals(6, menu.slots.stream().filter(SlotItemHandler.class::isInstance).count());
        // A write to the block entity's own handler shows up in menu slot 5, so the menu reads the
        // placed forge's inventory directly.
        menu.forge.inventory.setStackInSlot(5, new ItemStack(ModItems.EMPTY_SOUL.get()));
        assertSame(ModItems.EMPTY_SOUL.get(), menu.slots.get(5).getItem().getItem(), "the client's menu holds the placed forge");
        // Per the messages, one step and ten ticks leave the player 7 blocks from the forge's
        // centre with the screen still open. One more tick reaches 8 and closes it.
        Play.run("move 0 0 1", "tick 10");
        assertNotNull(Minecraft.m_91087_().screen, "7 blocks from the forge's centre");
        assertTrue(Play.run("tick").contains("Screen closed"), "8 blocks away");
    }

    @Test
    void forgeInventoryComesBackAfterSaveAndLoad() {
        // A block entity with a null state that is never placed in a level is enough for a save
        // and load round trip.
        SoulForgeBlockEntity forge = new SoulForgeBlockEntity(new BlockPos(0, 64, 2), null);
        forge.inventory.setStackInSlot(0, new ItemStack(ModItems.EMPTY_SOUL.get()));
        forge.inventory.setStackInSlot(4, new ItemStack(ModItems.SOUL_FRAGMENT_B.get(), 7));
        CompoundTag tag = new CompoundTag();
        // Saving into a tag and loading it into a second entity must restore the item in slot 0
        // and the count of 7 in slot 4.
        forge.m_183515_(tag);
        SoulForgeBlockEntity loaded = new SoulForgeBlockEntity(new BlockPos(0, 64, 2), null);
        loaded.m_142466_(tag);
        assertSame(ModItems.EMPTY_SOUL.get(), loaded.getItems().getStackInSlot(0).getItem());
        assertEquals(7, loaded.getItems().getStackInSlot(4).m_41613_());
        // Loading a tag with no items empties all six slots instead of keeping the old ones.
        forge.m_142466_(new CompoundTag());
        for (int i = 0; i < 6; i++) assertTrue(forge.getItems().getStackInSlot(i).m_41619_());
    }

    /**
     * Every read returns a new stack of 2 of the item at that index, so nothing the recipe does to
     * a stack changes the container.
     */
    static Container container(Item... items) {
        return new Container() {
            public int m_6643_() { return items.length; }
            public ItemStack m_8020_(int slot) { return new ItemStack(items[slot], 2); }
        };
    }

    @Test
    void recipeNeedsAnEmptySoulAndEnoughOfEachIngredientAndTravelsWithoutThem() {
        Item soul = ModItems.EMPTY_SOUL.get(), a = ModItems.SOUL_FRAGMENT_A.get(), b = ModItems.SOUL_FRAGMENT_B.get(), dye = ModItems.RAINBOW_DYE.get();
        // Asks for 3 of fragment A and for fragment B with no count, and gives 2 of Flowery's
        // soul.
        SoulForgeRecipe recipe = ModRecipes.SOUL_FORGE_SERIALIZER.get().m_6729_(new ResourceLocation("flowery", "test"), JsonParser.parseString(
                "{\"result\": {\"item\": \"flowery:flowerys_soul\", \"count\": 2}, \"ingredients\": [{\"item\": \"flowery:soul_fragment_a\", \"count\": 3}, {\"item\": \"flowery:soul_fragment_b\"}]}").getAsJsonObject());
        // Counts add up across slots: two stacks of 2 fragment A make 4, which covers the 3
        // needed, and the single B stack covers B.
        assertTrue(recipe.m_5818_(container(soul, a, dye, a, dye, b), null), "2 + 2 fragments A sum past 3");
        assertFalse(recipe.m_5818_(container(soul, a, dye, dye, dye, b), null), "only 2 of 3");
        assertFalse(recipe.m_5818_(container(soul, a, a, dye, dye, dye), null), "no fragment B");
        // Every ingredient is present, but slot 0 holds dye, so the recipe still does not match.
        assertFalse(recipe.m_5818_(container(dye, a, a, b, dye, dye), null), "no empty soul in slot 0");
        // The result depends only on the recipe's JSON, not on the container: 2 of Flowery's soul.
        ItemStack result = recipe.m_5874_(container(soul), RegistryAccess.f_243945_);
        assertEquals(2, result.m_41613_());
        assertSame(ModItems.FLOWERYS_SOUL.get(), result.getItem());

        // With no count the result is 1, and with no ingredients an empty soul alone matches.
        SoulForgeRecipe plain = ModRecipes.SOUL_FORGE_SERIALIZER.get().m_6729_(new ResourceLocation("flowery", "plain"),
                JsonParser.parseString("{\"result\": {\"item\": \"flowery:rainbow_dye\"}}").getAsJsonObject());
        assertEquals(1, plain.m_8043_(RegistryAccess.f_243945_).m_41613_());
        assertTrue(plain.m_5818_(container(soul), null));

        // Writing to a buffer and reading back keeps the result but not the ingredients. The copy
        // therefore accepts soul plus dye, which the original rejects because it lacks fragment A.
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ModRecipes.SOUL_FORGE_SERIALIZER.get().m_6178_(buf, recipe);
        SoulForgeRecipe copy = ModRecipes.SOUL_FORGE_SERIALIZER.get().m_8005_(recipe.m_6423_(), buf);
        assertEquals(result.toString(), copy.m_8043_(RegistryAccess.f_243945_).toString());
        assertTrue(copy.m_5818_(container(soul, dye), null), "the ingredients stay behind");
    }

    @Test
    void blueSoulAcceptsBeatsInThePulseOnly() {
        open("BLUE");
        // Beats come 1, 6 and 21 ticks after opening. The first and last are accepted and the one
        // at 6 prints nothing, so a beat 5 ticks off is refused and one 20 ticks later is taken
        // again.
        assertTrue(Play.run("tick", "click BEAT").contains("[action bar] Blue soul: beat accepted"));
        assertEquals("", Play.run("tick 5", "click BEAT"));
        assertTrue(Play.run("tick 15", "click BEAT").contains("beat accepted"));
    }

    @Test
    void purpleSoulSendsEachNudgeAndCompletesAfterTwoHundredCentredTicks() {
        open("PURPLE");
        // Each of the four steering keys sends exactly one balance input.
        assertEquals(4, count(Play.run("key a", "key d", "key left", "key right"), "\\[action bar\\] Purple soul: balance input"));
        // This local cursor models the drift the test expects: +0.018 a tick, and a press of a
        // pulls it back 0.08 once it passes 0.05. From 0 it reads 0.054 after three ticks, then
        // drops to -0.026 and drifts up again, so it stays near the centre.
        double cursor = 0;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 199; i++) {
            if (cursor > 0.05) { out.append(Play.run("key a")); cursor -= 0.08; }
            out.append(Play.run("tick"));
            cursor += 0.018;
        }
        assertFalse(out.toString().contains("complete"));
        // The 200th centred tick finishes the game and closes the screen, in that order.
        assertTrue(Play.run("tick").contains("[action bar] Purple soul complete!\nScreen closed"));
        assertNull(Minecraft.m_91087_().screen);
    }

    @Test
    void cyanSoulTakesOneInteractWithinTenTicksOfTheFlash() {
        open("CYAN");
        // Per the messages, a click 139 ticks after opening is too early. At 149 ticks only the
        // first of two clicks counts, and at 291 ticks nothing is accepted.
        assertEquals("", Play.run("tick 139", "click INTERACT"));
        assertEquals(1, count(Play.run("tick 10", "click INTERACT", "click INTERACT"), "Cyan soul: reflex accepted"));
        assertEquals("", Play.run("tick 142", "click INTERACT"));
    }

    @Test
    void redSoulSendsEachColourRightOrWrong() {
        String out = open("RED");
        assertTrue(out.contains("Screen RedSoulScreen"));
        // The click command counts buttons from 1 but the output counts from 0: COLOR 1, 4 and 3
        // print buttons 0, 3 and 2. Each is sent whether it is right or wrong.
        assertTrue(Play.run("click COLOR 1", "click COLOR 4", "click COLOR 3").contains("Red soul button 0\n[action bar] Red soul button 3\n[action bar] Red soul button 2"));
    }

    @Test
    void yellowSoulStrikesWithTheSliderThatWrapsAtOneTwenty() {
        open("YELLOW");
        // The slider moves 3 a tick, so 5 ticks give 15. After 40 ticks it would be 120, which
        // wraps to 0.
        assertTrue(Play.run("tick 5", "click INTERACT").contains("[action bar] Yellow soul strike: 15"));
        assertTrue(Play.run("tick 35", "click INTERACT").contains("Yellow soul strike: 0"));
    }

    @Test
    void greenSoulJumpsAddInGreenTakeInRedAndSendAtAHundred() {
        open("GREEN");
        // The jump handled on the tick that reaches 21 falls in a red phase, and a meter already
        // at 0 stays at 0.
        Play.run("tick 20", "key space", "tick");
        assertTrue(Play.run("frame").contains("[screen] 0%"), "red at 0 stays 0");
        Play.run("tick 18");
        // Nineteen jumps during the green ticks 40 to 58, at 5% each, give 95%.
        for (int i = 0; i < 19; i++) Play.run("key space", "tick");
        assertTrue(Play.run("frame").contains("[screen] 95%"));
        Play.run("tick", "key space", "tick");
        // One jump in the red phase takes 5% back off the 95%.
        assertTrue(Play.run("frame").contains("[screen] 90%"), "ticks 60 to 79 are red");
        Play.run("tick 19");
        // The first green jump from tick 80 only returns the meter to 95% and sends nothing. The
        // next one reaches 100% and sends the jump.
        assertFalse(Play.run("key space", "tick").contains("jump"));
        assertTrue(Play.run("key space", "tick").contains("[action bar] Green soul: jump received"));
    }
}
