// Stand-in, not Forge.
package net.minecraftforge.network;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public final class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        /** Work to run on the server side once the handler returns. */
        public final List<Runnable> work = new ArrayList<>();

        public Context(ServerPlayer sender) { this.sender = sender; }

        public ServerPlayer getSender() { return sender; }
        public void enqueueWork(Runnable runnable) { work.add(runnable); }
        public void setPacketHandled(boolean handled) {}
    }
}
