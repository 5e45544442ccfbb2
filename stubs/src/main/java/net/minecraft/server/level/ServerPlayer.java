// Stand-in, not Minecraft.
package net.minecraft.server.level;

import java.util.OptionalInt;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }

    /** No bed or anchor is ever set. */
    public BlockPos m_8961_() { return null; }

    @Override public OptionalInt m_5893_(MenuProvider provider) { return open(provider, null); }

    /** Opens the server menu and, for the player of this client, the client menu made from the extra data and its screen. */
    public OptionalInt open(MenuProvider provider, FriendlyByteBuf extra) {
        containerMenu = provider.m_7208_(++containerCounter, m_150109_(), this);
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91074_.server == this) {
            AbstractContainerMenu menu = containerMenu.type.create(containerCounter, mc.f_91074_.m_150109_(), extra);
            mc.m_91152_(MenuScreens.create(menu, mc.f_91074_.m_150109_(), provider.m_5446_()));
        }
        return OptionalInt.of(containerCounter);
    }

    @Override public void m_8119_() {
        super.m_8119_();
        if (containerMenu != null && !containerMenu.m_6875_(this)) {
            containerMenu = null;
            if (Minecraft.m_91087_().f_91074_.server == this) Minecraft.m_91087_().m_91152_(null);
        }
    }
}
