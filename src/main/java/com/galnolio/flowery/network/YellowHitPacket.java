/*
 * Carries one int value from client to server, where the handler sends the sender a text that
 * includes it through m_5661_. Any int is echoed without a range check.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record YellowHitPacket(int value) {
    public static void encode(YellowHitPacket packet, FriendlyByteBuf buf) {
        // A four-byte int, matched by readInt in decode.
        buf.writeInt(packet.value);
    }

    public static YellowHitPacket decode(FriendlyByteBuf buf) {
        return new YellowHitPacket(buf.readInt());
    }

    public static void handle(YellowHitPacket packet, Supplier<NetworkEvent.Context> supplier) {
        // Queued for the main thread; the packet is marked handled before the task executes.
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            if (player != null) {
                // For example, a value of 12 produces "Yellow soul strike: 12".
                player.m_5661_(Component.m_237113_("Yellow soul strike: " + packet.value), true);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
