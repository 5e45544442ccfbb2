/*
 * Runs client-side flight for the local player. A key press asks the server for flight through a
 * StandaloneFlightPacket and starts local active and cooldown timers. While flight is on, each
 * tick records a ghost snapshot of the player. The tick handler fills, ages and trims the shared
 * GHOSTS deque, and the render handler draws each entry as a tinted, fading copy of the player
 * model.
 */
package com.galnolio.flowery.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.network.StandaloneFlightPacket;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid="flowery", value=Dist.CLIENT)
public final class StandaloneFlightClient {
  /**
   * Snapshot of position and rotation; age counts ticks since capture and drives both the pruning
   * and the fade.
   */
  private record Ghost(double x, double y, double z, float yaw, float pitch, int age) {}
  private static final Deque<Ghost> GHOSTS = new ArrayDeque<>();
  /**
   * Set to 900 ticks (45 seconds) at the same moment the 400-tick active window starts, so 25
   * seconds of waiting remain after flight ends.
   */
  private static int localCooldownTicks = 0;
  private static int localActiveTicks = 0;
  private StandaloneFlightClient() {}

  @SubscribeEvent
  public static void clientTick(TickEvent.ClientTickEvent event) {
    // Only the END phase runs, so the timers count down once per client tick, not twice.
    if (event.phase != TickEvent.Phase.END) return;
    LocalPlayer player = Minecraft.m_91087_().f_91074_;
    if (player == null) return;
    if (localCooldownTicks > 0) localCooldownTicks--;
    if (localActiveTicks > 0) localActiveTicks--;
    // Both timers must be zero, so holding the key during flight or cooldown sends nothing.
    if (FlightKeyMapping.DASH_FLIGHT.m_90859_() && localCooldownTicks == 0 && localActiveTicks == 0) { ModNetwork.CHANNEL.sendToServer(new StandaloneFlightPacket()); localActiveTicks = 20 * 20; localCooldownTicks = 20 * 45; }
    // Flight also counts as on while the player's persistent data holds a positive
    // StandaloneFlight value, which keeps the pose after the local timer runs out.
    boolean active = localActiveTicks > 0 || player.getPersistentData().m_128451_("StandaloneFlight") > 0;
    // A ghost is added only when the motion value exceeds 0.0025, so standing still leaves no
    // trail.
    if (active) { player.m_20124_(Pose.FALL_FLYING); if (player.m_20184_().m_82556_() > 0.0025) GHOSTS.addLast(new Ghost(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_(), 0)); }
    else if (player.m_20089_() == Pose.FALL_FLYING && !player.m_21255_()) player.m_20124_(Pose.STANDING);
    // A ghost added at age 0 is aged to 1 in the same tick and reaches 12 eleven ticks later. It
    // is dropped here on the following tick, so at most 12 remain when one is added per tick.
    GHOSTS.removeIf(ghost -> ghost.age() >= 12);
    if (GHOSTS.size() > 24) GHOSTS.removeFirst();
    // Once flight ends, the trail is cut to its 8 newest entries, which then age out.
    if (!active) while (GHOSTS.size() > 8) GHOSTS.removeFirst();
    // age through recreation because Java records are immutable.
    if (!GHOSTS.isEmpty()) { Deque<Ghost> next = new ArrayDeque<>(); for (Ghost ghost : GHOSTS) next.addLast(new Ghost(ghost.x, ghost.y, ghost.z, ghost.yaw, ghost.pitch, ghost.age + 1)); GHOSTS.clear(); GHOSTS.addAll(next); }
  }

  @SubscribeEvent
  public static void renderPlayer(RenderPlayerEvent.Post event) {
    LocalPlayer local = Minecraft.m_91087_().f_91074_;
    // Ghosts are drawn only while the local timer runs, not when flight is active only through
    // persistent data, and only beside the local player, whose trail they are.
    if (local == null || event.getEntity() != local || localActiveTicks <= 0 || GHOSTS.isEmpty()) return;
    PoseStack ps = event.getPoseStack();
    MultiBufferSource buffers = event.getMultiBufferSource();
    PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
    double ix = event.getEntity().f_19854_;
    double iy = event.getEntity().f_19855_;
    double iz = event.getEntity().f_19856_;
    // Runs from oldest to newest; alpha runs from 0.32 times 11/12, about 0.29, at age 1 down to 0
    // at age 12.
    for (Ghost ghost : GHOSTS) {
      float alpha = (12 - ghost.age()) / 12.0f * 0.32f;
      // Each push is matched by the pop below, so one ghost's translation and rotations do not
      // carry into the next.
      ps.m_85836_();
      // Offsets are taken from the entity's f_19854_, f_19855_ and f_19856_ values, placing each
      // ghost at its recorded spot relative to the player being drawn.
      ps.m_85837_(ghost.x - ix, ghost.y - iy, ghost.z - iz);
      ps.m_252781_(Axis.f_252436_.m_252977_(180 - ghost.yaw));
      // Pitch is scaled by 0.22, so a 45-degree look tilts the ghost by about 10 degrees.
      ps.m_252781_(Axis.f_252529_.m_252977_(ghost.pitch * 0.22f));
      model.f_102610_ = false;
      model.f_102609_ = false;
      model.f_102817_ = false;
      VertexConsumer vc = buffers.m_6299_(RenderType.m_110473_(local.m_108560_()));
      // The multipliers 0.12, 0.35 and 1.0 tint the model blue, with the fading alpha computed
      // above.
      model.m_7695_(ps, vc, 15728880, OverlayTexture.f_118083_, 0.12f, 0.35f, 1.0f, alpha);
      ps.m_85849_();
    }
  }
}
