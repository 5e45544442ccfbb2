// Stand-in, not Forge.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.length; }
    @Override public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    /**
     * No slot range check and no change callback, unlike Forge.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    /** {Items: {slot: {id, Count}}} for each stack that is not empty. */
    public CompoundTag serializeNBT() {
        // Forge writes a Size and an Items list with a Slot per stack, so its tags do not load
        // here.
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) if (!stacks[i].m_41619_()) items.m_128365_(String.valueOf(i), stacks[i].save());
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        Arrays.fill(stacks, ItemStack.f_41583_);
        CompoundTag items = tag.m_128469_("Items");
        for (String slot : items.getAllKeys()) stacks[Integer.parseInt(slot)] = ItemStack.of(items.m_128469_(slot));
    }
}
