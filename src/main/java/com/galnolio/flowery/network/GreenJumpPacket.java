/*
 * Empty message whose arrival is the whole signal: encode writes nothing and decode reads nothing.
 * On the server the handler answers a sending player with a fixed text through m_5661_.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record GreenJumpPacket() {
    /**
     * Writes no bytes, which matches decode consuming none.
     */
    public static void encode(GreenJumpPacket packet, FriendlyByteBuf buf) {
    }

    public static GreenJumpPacket decode(FriendlyByteBuf buf) {
        return new GreenJumpPacket();
    }

    public static void handle(GreenJumpPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // Queued for the main thread; the packet is marked handled before the task runs, and a
        // null sender gets no reply.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            if (player != null) {
                player.m_5661_(Component.m_237113_("Green soul: jump received"), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
