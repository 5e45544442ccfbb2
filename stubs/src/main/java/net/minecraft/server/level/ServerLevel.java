// Stand-in, not Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    /**
     * Returns count, not Minecraft's number of players sent to.
     */
    public int m_8767_(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
    public BlockPos m_220360_() { return new BlockPos(0, 64, 0); }
}
