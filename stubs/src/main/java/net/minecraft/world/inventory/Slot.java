// Stand-in, not Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    public final int index, x, y;

    public Slot(Container container, int index, int x, int y) { this.container = container; this.index = index; this.x = x; this.y = y; }

    public ItemStack getItem() { return container.m_8020_(index); }
}
