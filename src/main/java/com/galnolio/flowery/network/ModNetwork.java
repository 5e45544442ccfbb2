/*
 * Opens the mod's single SimpleChannel "flowery:main" and binds each of the seven packet records
 * to it with its encode, decode and handle methods. Message ids come from a counter in call order,
 * so both sides must run register with the same sequence of calls.
 */
package com.galnolio.flowery.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    /**
     * The protocol version is "1", but both acceptance predicates return true, so a peer reporting
     * any version is accepted.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("flowery", "main"),
            () -> "1",
            clientVersion -> true,
            serverVersion -> true
    );

    /**
     * Next free message id: static state advanced by each registerMessage call below.
     */
    private static int id = 0;

    /**
     * Ids go from 0 to 6 in the order of these lines, so GreenJumpPacket gets 0 and
     * StandaloneFlightPacket gets 6. Inserting or reordering a line shifts every later id.
     */
    public static void register() {
        CHANNEL.registerMessage(id++, GreenJumpPacket.class, GreenJumpPacket::encode, GreenJumpPacket::decode, GreenJumpPacket::handle);
        CHANNEL.registerMessage(id++, YellowHitPacket.class, YellowHitPacket::encode, YellowHitPacket::decode, YellowHitPacket::handle);
        CHANNEL.registerMessage(id++, RedClickPacket.class, RedClickPacket::encode, RedClickPacket::decode, RedClickPacket::handle);
        CHANNEL.registerMessage(id++, RhythmBeatPacket.class, RhythmBeatPacket::encode, RhythmBeatPacket::decode, RhythmBeatPacket::handle);
        CHANNEL.registerMessage(id++, BalanceInputPacket.class, BalanceInputPacket::encode, BalanceInputPacket::decode, BalanceInputPacket::handle);
        CHANNEL.registerMessage(id++, CyanReflexPacket.class, CyanReflexPacket::encode, CyanReflexPacket::decode, CyanReflexPacket::handle);
        CHANNEL.registerMessage(id++, StandaloneFlightPacket.class, StandaloneFlightPacket::encode, StandaloneFlightPacket::decode, StandaloneFlightPacket::handle);
    }

    private ModNetwork() {
    }
}
