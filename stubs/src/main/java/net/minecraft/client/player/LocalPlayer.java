// Stand-in, not Minecraft.
package net.minecraft.client.player;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends AbstractClientPlayer {
    /** The server player of this client. */
    public final ServerPlayer server;
    /** The movement per tick that the player's input sets. */
    public Vec3 input = Vec3.ZERO;

    public LocalPlayer(Level level, ServerPlayer server) { super(level); this.server = server; }

    @Override public void m_8119_() { m_20256_(input); m_6478_(MoverType.SELF, m_20184_()); super.m_8119_(); }
}
