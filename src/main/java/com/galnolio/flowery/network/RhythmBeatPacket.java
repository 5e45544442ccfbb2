/*
 * Carries one long clientTick from client to server. The handler answers a sending player with a
 * fixed text through m_5661_ and does not use the tick.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record RhythmBeatPacket(long clientTick) {
    public static void encode(RhythmBeatPacket packet, FriendlyByteBuf buf) {
        // Eight bytes on the wire, matched by readLong in decode.
        buf.writeLong(packet.clientTick);
    }

    public static RhythmBeatPacket decode(FriendlyByteBuf buf) {
        return new RhythmBeatPacket(buf.readLong());
    }

    public static void handle(RhythmBeatPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // The reply runs on the main thread through enqueueWork; the packet is flagged handled
        // before that task executes.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            // A null sender, meaning no player sent the packet, gets no reply.
            if (player != null) {
                player.m_5661_(Component.m_237113_("Blue soul: beat accepted"), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
