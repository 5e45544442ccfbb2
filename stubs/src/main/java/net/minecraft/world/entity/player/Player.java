// Stand-in, not Minecraft.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public boolean shiftKeyDown, creative, spectator;
    public Component lastMessage;

    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }
    /**
     * The offhand is always empty in this stub, unlike Minecraft, which keeps an offhand slot.
     */
    @Override public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.m_8020_(inventory.selected) : ItemStack.f_41583_; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_5833_() { return spectator; }
    public boolean m_7500_() { return creative; }
    public Abilities m_150110_() { return abilities; }
    public void m_6885_() {}
    /** The vanilla call opens no menu of its own; a server player's does. */
    public OptionalInt m_5893_(MenuProvider provider) { return OptionalInt.empty(); }

    /**
     * Stores the message and prints it to standard output instead of showing it to the player.
     */
    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
        System.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** A dead player stays in the level. */
    @Override protected void die() {}
}
