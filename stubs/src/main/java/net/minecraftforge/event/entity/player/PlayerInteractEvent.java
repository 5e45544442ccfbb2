// Stand-in, not Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerInteractEvent extends PlayerEvent {
    protected PlayerInteractEvent(Player player) { super(player); }

    /** A right click with an empty hand; the game fires it on the client only. */
    public static class RightClickEmpty extends PlayerInteractEvent {
        public RightClickEmpty(Player player) { super(player); }
    }

    /** A right click with an item in hand, on both sides. */
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player) { super(player); }
    }
}
