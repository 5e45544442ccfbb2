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

    /** The health of its server player, as the game sends it. */
    @Override public float m_21223_() { return server.m_21223_(); }
    /** After it moves, its server player stands where it stands, as the game sends the position. */
    @Override public void m_8119_() { m_20256_(input); m_6478_(MoverType.SELF, m_20184_()); super.m_8119_(); server.m_6034_(m_20185_(), m_20186_(), m_20189_()); }
}
