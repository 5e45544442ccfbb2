/*
 * Container menu that joins a soul-forge block entity's six item-handler slots to the player's
 * inventory. It can be built from a position, which looks up the block entity in the player's
 * level, or directly from the block entity. Slots are added in a fixed order: forge 0–5, then the
 * 27 main-inventory slots, then the 9 hotbar slots. So menu indices 0–5 are the forge and 6–41
 * belong to the player.
 */
package com.galnolio.flowery.menu;

import com.galnolio.flowery.block.SoulForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class SoulForgeMenu extends AbstractContainerMenu {
    /**
     * Read by m_6875_, which checks it for null and uses its position for the range test.
     */
    public final SoulForgeBlockEntity forge;

    public SoulForgeMenu(int id, Inventory inv, BlockPos pos) {
        // The cast throws a ClassCastException if the block entity found at pos is of another
        // type.
        this(id, inv, (SoulForgeBlockEntity) inv.f_35978_.m_9236_().m_7702_(pos));
    }

    public SoulForgeMenu(int id, Inventory inv, SoulForgeBlockEntity blockEntity) {
        super(ModMenus.SOUL_FORGE.get(), id);
        this.forge = blockEntity;
        // The forge slots sit in one row starting at x=8 in 18-pixel steps; for example, slot 5
        // lands at x=8+5*18=98, y=20.
        for (int i = 0; i < 6; i++) {
            m_38897_(new SlotItemHandler(blockEntity.getItems(), i, 8 + i * 18, 20));
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                // Inventory indices 9–35 form the main grid; for example, row 1, column 2 maps to
                // index 2+1*9+9=20, drawn at (44, 103).
                m_38897_(new Slot(inv, c + r * 9 + 9, 8 + c * 18, 85 + r * 18));
            }
        }
        for (int c = 0; c < 9; c++) {
            // The hotbar uses inventory indices 0–8 on its own row at y=143.
            m_38897_(new Slot(inv, c, 8 + c * 18, 143));
        }
    }

    public SoulForgeMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv, buf.m_130135_());
    }

    // Shift-click transfer is not supported.
    @Override
    public ItemStack m_7648_(Player player, int index) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid only while all three conditions hold: forge is non-null, m_58901_
        // is false, and player.m_20238_ of the forge position's m_252807_ point is below 64.0.
        return forge != null && !forge.m_58901_() && player.m_20238_(forge.m_58899_().m_252807_()) < 64.0;
    }
}
