// Stand-in, not Forge.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Has two of Forge's methods, with no insertion, extraction, slot limit or validity check.
 */
public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int slot);
}
