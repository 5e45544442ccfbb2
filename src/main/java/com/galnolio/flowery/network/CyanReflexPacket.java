/*
 * Carries one long clientTick from client to server. The server answers the sending player with a
 * fixed text through m_5661_, and the tick value itself is never read by the handler.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record CyanReflexPacket(long clientTick) {
    public static void encode(CyanReflexPacket packet, FriendlyByteBuf buf) {
        // An eight-byte long, matched by readLong in decode.
        buf.writeLong(packet.clientTick);
    }

    public static CyanReflexPacket decode(FriendlyByteBuf buf) {
        return new CyanReflexPacket(buf.readLong());
    }

    public static void handle(CyanReflexPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // The reply is queued for the main thread; the packet is flagged handled before that
        // queued task executes.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            // Without a sending player, getSender yields null and nothing happens.
            if (player != null) {
                player.m_5661_(Component.m_237113_("Cyan soul: reflex accepted"), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
