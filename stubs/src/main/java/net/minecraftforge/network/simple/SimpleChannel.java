// Stand-in, not Forge.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    /** The messages by discriminator. */
    public final Map<Integer, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (messages.putIfAbsent(index, new Message<>(type, encoder, decoder, handler)) != null) throw new IllegalArgumentException("Discriminator " + index + " is taken");
    }

    /** Encodes the message with its discriminator, decodes it back and hands it to its handler as from this client's server player. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        messages.forEach((id, m) -> {
            if (m.type() == message.getClass()) ((Message<M>) m).encoder().accept(message, buf.writeByte(id));
        });
        Message<Object> m = (Message<Object>) messages.get((int) buf.readByte());
        // The handler runs at once in this JVM rather than after the packet crosses the
        // connection, as in Forge.
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.server);
        m.handler().accept(m.decoder().apply(buf), () -> context);
        // Queued work runs right away here, not later on the server thread as in Forge.
        context.work.forEach(Runnable::run);
    }

    public record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
}
