// Stand-in, not Forge.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Opens the menu with the position written into the extra data that the client's menu reads. */
    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { player.open(provider, new FriendlyByteBuf().m_130064_(pos)); }
}
