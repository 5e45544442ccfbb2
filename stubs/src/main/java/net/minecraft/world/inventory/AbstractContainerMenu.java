// Stand-in, not Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final MenuType<?> type;
    public final List<Slot> slots = new ArrayList<>();

    /**
     * The container id is dropped, where Minecraft keeps it in a field.
     */
    protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; }

    protected Slot m_38897_(Slot slot) { slots.add(slot); return slot; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);
}
