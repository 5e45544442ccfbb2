// Stand-in, not Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
    private final Factory<T> factory;

    public MenuType(Factory<T> factory) { this.factory = factory; }

    /** The client's menu, made from the extra data that the server wrote, or from null when it wrote none. */
    public T create(int containerId, Inventory inventory, FriendlyByteBuf extra) { return factory.create(containerId, inventory, extra); }

    public interface Factory<T> {
        T create(int containerId, Inventory inventory, FriendlyByteBuf extra);
    }
}
