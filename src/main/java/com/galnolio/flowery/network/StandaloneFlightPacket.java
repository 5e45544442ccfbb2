/*
 * Carries no data, so encoding writes nothing and decoding makes a fresh packet. Handling queues
 * work on the server thread that starts the sender's dash flight through FloweryEvents, and marks
 * the packet handled at once.
 */
package com.galnolio.flowery.network;

import java.util.function.Supplier;

import com.galnolio.flowery.gameplay.FloweryEvents;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Has no fields; its arrival asks the server to start the sender's dash flight.
 */
public record StandaloneFlightPacket() {
    public static void encode(StandaloneFlightPacket packet, FriendlyByteBuf buf) {
    }

    public static StandaloneFlightPacket decode(FriendlyByteBuf buf) {
        return new StandaloneFlightPacket();
    }

    public static void handle(StandaloneFlightPacket packet, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            ServerPlayer player = supplier.get().getSender();
            // Forge gives no sender for packets that arrive on the client, so no flight starts
            // then.
            if (player != null) {
                FloweryEvents.startStandaloneFlight(player);
            }
        });
        supplier.get().setPacketHandled(true);
    }
}
