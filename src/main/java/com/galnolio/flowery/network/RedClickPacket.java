/*
 * Carries one int index from client to server, where the handler sends the sender a text
 * containing that index through m_5661_. Any int, negative included, is echoed as it is.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record RedClickPacket(int index) {
    public static void encode(RedClickPacket packet, FriendlyByteBuf buf) {
        // A four-byte int, read back by readInt in decode.
        buf.writeInt(packet.index);
    }

    public static RedClickPacket decode(FriendlyByteBuf buf) {
        return new RedClickPacket(buf.readInt());
    }

    public static void handle(RedClickPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // Queued for the main thread; setPacketHandled is called before that task runs.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            if (player != null) {
                // For example, index 3 produces "Red soul button 3".
                player.m_5661_(Component.m_237113_("Red soul button " + packet.index), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
