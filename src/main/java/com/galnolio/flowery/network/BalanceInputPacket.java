/*
 * Carries one int direction from client to server. On the server the handler sends the sender a
 * fixed text through m_5661_ when direction is -1, 0 or 1, and ignores any other value.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record BalanceInputPacket(int direction) {
    public static void encode(BalanceInputPacket packet, FriendlyByteBuf buf) {
        // Written as a four-byte int; decode reads it back with readInt, so both sides must use
        // the same width.
        buf.writeInt(packet.direction);
    }

    public static BalanceInputPacket decode(FriendlyByteBuf buf) {
        return new BalanceInputPacket(buf.readInt());
    }

    public static void handle(BalanceInputPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // enqueueWork runs the task on the main thread, while setPacketHandled is called at once,
        // before that task runs.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            // getSender is null when no player sent the packet. Only -1, 0 and 1 get a reply, so a
            // direction of 2 is dropped silently.
            if (player != null && packet.direction >= -1 && packet.direction <= 1) {
                player.m_5661_(Component.m_237113_("Purple soul: balance input"), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
