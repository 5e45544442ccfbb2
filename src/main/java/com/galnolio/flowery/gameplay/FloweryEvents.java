/*
 * Gameplay rules kept as named counters and flags in each player's persistent data tag. The event
 * handlers set these values and the per-tick handler counts them down, applying flight, the
 * ultimate, cooldowns and the downed state. Right-clicking the soul item starts a short flight, or
 * the ultimate when all six soul flags are set. Attacks made during that flight raise a Mercy
 * counter on the target instead of hurting it. A player's death is first turned into a 100-tick
 * downed countdown, which rescue can clear before tick finishes it.
 */
package com.galnolio.flowery.gameplay;

import com.galnolio.flowery.entity.FriendlinessPellet;
import com.galnolio.flowery.entity.VineTrap;
import com.galnolio.flowery.item.ModItems;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "flowery")
public final class FloweryEvents {
    private static final String MERCY = "Mercy";
    /**
     * Standalone flight lasts 400 ticks; endStandaloneFlight then sets a 500-tick cooldown.
     */
    private static final int STANDALONE_FLIGHT_TICKS = 400;
    private static final int STANDALONE_COOLDOWN_TICKS = 500;
    /**
     * Flag present only while the ultimate runs; it raises mercy per flight hit from 5 to 10.
     */
    private static final String ULT = "FloweryUltimate";
    /**
     * Marks the downed state; death sets it, and rescue or the end of the countdown removes it.
     */
    private static final String DOWNED = "FloweryDowned";

    private FloweryEvents() {
    }

    @SubscribeEvent
    public static void interact(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        // The marker is written before the level check, so it is set whether or not the method
        // returns early.
        player.getPersistentData().m_128379_("FloweryPlayer", true);
        // Returns when the level's f_46443_ flag is set, so flight and the ultimate are started
        // only when it is clear.
        if (player.m_9236_().f_46443_) return;
        if (!player.m_6144_() && player.m_21205_().m_150930_(ModItems.FLOWERYS_SOUL.get())) {
            startFlight(player);
        } else if (player.m_6144_() && player.m_21205_().m_150930_(ModItems.FLOWERYS_SOUL.get()) && hasAllSoulsEquipped(player)) {
            // activateUltimate checks the soul flags again, together with its own cooldown.
            activateUltimate(player);
        }
    }

    public static boolean hasAllSoulsEquipped(Player player) {
        // All six soul flags must be true; any single false flag blocks the ultimate.
        return player.getPersistentData().m_128471_("SoulRed") && player.getPersistentData().m_128471_("SoulBlue")
                && player.getPersistentData().m_128471_("SoulPurple") && player.getPersistentData().m_128471_("SoulCyan")
                && player.getPersistentData().m_128471_("SoulGreen") && player.getPersistentData().m_128471_("SoulYellow");
    }

    public static void activateUltimate(Player player) {
        if (player.getPersistentData().m_128451_("UltimateCooldown") > 0 || !hasAllSoulsEquipped(player)) return;
        player.getPersistentData().m_128405_("UltimateTimer", 100);
        // The cooldown also counts down during the 100-tick timer, so 5900 ticks remain when the
        // ultimate ends.
        player.getPersistentData().m_128405_("UltimateCooldown", 6000);
        player.getPersistentData().m_128379_(ULT, true);
        player.m_20334_(0.0, 0.08, 0.0);
        player.getPersistentData().m_128379_("NoControl", true);
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, so each counter drops by one per tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        CompoundTag data = player.getPersistentData();

        // Cooldowns drop before the timed effects below, so a cooldown set this tick by
        // endStandaloneFlight first decreases on the next tick.
        if (data.m_128451_("UltimateCooldown") > 0)
            data.m_128405_("UltimateCooldown", data.m_128451_("UltimateCooldown") - 1);
        if (data.m_128451_("StandaloneFlightCooldown") > 0) data.m_128405_("StandaloneFlightCooldown", data.m_128451_("StandaloneFlightCooldown") - 1);
        if (data.m_128451_("JaronaCooldown") > 0) data.m_128405_("JaronaCooldown", data.m_128451_("JaronaCooldown") - 1);

        int standalone = data.m_128451_("StandaloneFlight");
        if (standalone > 0) {
            data.m_128405_("StandaloneFlight", standalone - 1);
            player.m_150110_().f_35936_ = true;
            player.m_150110_().f_35935_ = true;
            player.m_20124_(Pose.FALL_FLYING);
            player.f_19789_ = 0.0F;
            // Velocity is scaled by 0.92 every tick; after 10 ticks about 43% of it remains.
            player.m_20256_(player.m_20184_().m_82490_(0.92));
            player.m_6885_();
            // standalone is the value before the decrement, so the 400th tick ends the flight and
            // starts its cooldown.
            if (standalone == 1) endStandaloneFlight(player);
        }

        if (data.m_128451_("JaronaFlight") > 0) {
            data.m_128405_("JaronaFlight", data.m_128451_("JaronaFlight") - 1);
            player.m_150110_().f_35936_ = true;
            // Horizontal speed is kept while vertical speed is pinned at 0.02 each tick, so the
            // player drifts slowly upward.
            player.m_20334_(player.m_20184_().f_82479_, 0.02, player.m_20184_().f_82481_);
            player.m_6885_();
        } else if (!player.m_7500_() && data.m_128471_("JaronaFlightUsed")) {
            player.m_150110_().f_35936_ = false;
            player.m_6885_();
            data.m_128379_("JaronaFlightUsed", false);
        }

        int timer = data.m_128451_("UltimateTimer");
        if (timer > 0) {
            data.m_128405_("UltimateTimer", timer - 1);
            // Velocity is overwritten every tick, so the player rises straight up whatever input
            // they give.
            player.m_20334_(0.0, 0.06, 0.0);
            if (player.m_9236_() instanceof ServerLevel level) {
                spawnSoulStreams(level, player, timer);
                // Pellets fire at timer 100, 96 and so on down to 4: 25 bursts of four pellets.
                if (timer % 4 == 0) spawnPellets(player, 4);
            }
            // On the last tick, control is released, mercy hits go back to 5 and both effects last 1200 ticks.
            if (timer == 1) {
                data.m_128379_("NoControl", false);
                data.m_128473_(ULT);
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 4));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 1200, 9));
            }
        }

        // While downed the player is held in place; when the countdown runs out the death goes through
        int downed = data.m_128451_("DownedTicks");
        if (downed > 0) {
            data.m_128405_("DownedTicks", downed - 1);
            player.m_20334_(0.0, 0.0, 0.0);
            // Health is kept at 1 or more for the whole countdown.
            player.m_21153_(Math.max(1.0F, player.m_21223_()));
            if (player.m_9236_() instanceof ServerLevel level) {
                // Particles spawn only on ticks where the countdown is a multiple of 3.
                if (downed % 3 == 0)
                    level.m_8767_(ParticleTypes.f_276452_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 8, 0.55, 0.8, 0.55, 0.01);
            }
            if (downed == 1) {
                data.m_128473_(DOWNED);
                // DownedTicks is already 0 here, so only this flag makes death return early and
                // let the kill through instead of starting a new countdown.
                data.m_128379_("DeathFinalizing", true);
                player.m_6074_();
                data.m_128473_("DeathFinalizing");
            }
        }
    }

    @SubscribeEvent
    public static void attack(AttackEntityEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) return;
        CompoundTag data = player.getPersistentData();
        // Without an active flight counter the attack goes ahead unchanged.
        if (data.m_128451_("JaronaFlight") <= 0) return;
        // During flight, hits add mercy instead of dealing damage; full mercy sends the target to its spawn
        event.setCanceled(true);
        Entity target = event.getTarget();
        int mercyGain = data.m_128471_(ULT) ? 10 : 5;
        // The check below uses the unclamped sum. For example, 95 plus 10 during the ultimate
        // gives 105, 100 is stored, and the target moves. Because the stored value stays at 100,
        // every later hit moves it again.
        int value = target.getPersistentData().m_128451_(MERCY) + mercyGain;
        target.getPersistentData().m_128405_(MERCY, Math.min(100, value));
        if (value >= 100) {
            double x = target.m_20185_(), y = target.m_20186_(), z = target.m_20189_();
            // A player target uses its m_8961_ position when one exists. Other targets use the
            // level's m_220360_ position. Both are centred with +0.5 on x and z. If neither
            // applies, the target's own coordinates are kept.
            if (target instanceof ServerPlayer sp && sp.m_8961_() != null) {
                var pos = sp.m_8961_();
                x = pos.m_123341_() + 0.5;
                y = pos.m_123342_();
                z = pos.m_123343_() + 0.5;
            } else if (target.m_9236_() instanceof ServerLevel level) {
                var pos = level.m_220360_();
                x = pos.m_123341_() + 0.5;
                y = pos.m_123342_();
                z = pos.m_123343_() + 0.5;
            }
            // The target is spared, not killed: it is only moved.
            target.m_6021_(x, y, z);
        } else {
            // Below full mercy, the hit only plays a sound at the target.
            target.m_9236_().m_5594_(null, target.m_20183_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1.0F, 0.8F);
        }
    }

    @SubscribeEvent
    public static void death(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.getPersistentData().m_128471_("DeathFinalizing")) return;
        // A second death during the countdown is not cancelled, so it goes ahead.
        if (player.getPersistentData().m_128451_("DownedTicks") > 0) return;
        // Instead of dying, the player enters the downed state
        event.setCanceled(true);
        // Health 1 keeps the player alive until tick counts the 100 ticks down.
        player.m_21153_(1.0F);
        player.getPersistentData().m_128405_("DownedTicks", 100);
        player.getPersistentData().m_128379_(DOWNED, true);
    }

    public static boolean rescue(Player player) {
        int down = player.getPersistentData().m_128451_("DownedTicks");
        // Returns false, changing nothing, when the player is not downed.
        if (down <= 0) return false;
        player.getPersistentData().m_128405_("DownedTicks", 0);
        player.getPersistentData().m_128473_(DOWNED);
        // Restores a quarter of m_21233_, never below 1; a value of 20 gives 5.
        player.m_21153_(Math.max(1.0F, player.m_21233_() * 0.25F));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
        return true;
    }

    public static void startStandaloneFlight(Player player) {
        CompoundTag data = player.getPersistentData();
        // Refuses while a flight or its cooldown is still running, so repeated calls cannot extend
        // it.
        if (data.m_128451_("StandaloneFlight") > 0 || data.m_128451_("StandaloneFlightCooldown") > 0) return;
        data.m_128405_("StandaloneFlight", STANDALONE_FLIGHT_TICKS);
        data.m_128379_("StandaloneFlightUsed", true);
        player.m_150110_().f_35936_ = true;
        player.m_150110_().f_35935_ = true;
        player.m_20124_(Pose.FALL_FLYING);
        player.f_19789_ = 0.0F;
        player.m_6885_();
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11893_, SoundSource.PLAYERS, 0.55F, 1.7F);
    }

    public static void endStandaloneFlight(Player player) {
        CompoundTag data = player.getPersistentData();
        data.m_128405_("StandaloneFlight", 0);
        data.m_128405_("StandaloneFlightCooldown", STANDALONE_COOLDOWN_TICKS);
        // The cooldown is always set. The flight flags and pose are left alone when m_7500_ or
        // m_5833_ is true.
        if (player.m_7500_() || player.m_5833_()) return;
        player.m_150110_().f_35936_ = false;
        player.m_150110_().f_35935_ = false;
        player.m_20124_(Pose.STANDING);
        // The downward push of -0.35 replaces any vertical speed so the player starts falling at
        // once.
        player.m_20334_(player.m_20184_().f_82479_, -0.35, player.m_20184_().f_82481_);
        player.m_6885_();
    }

    public static void startFlight(Player player) {
        CompoundTag data = player.getPersistentData();
        // The 300-tick cooldown runs alongside the 110-tick flight, leaving 190 ticks after the
        // flight ends.
        if (data.m_128451_("JaronaCooldown") != 0) return;
        data.m_128405_("JaronaFlight", 110);
        data.m_128405_("JaronaCooldown", 300);
        data.m_128379_("JaronaFlightUsed", true);
        player.m_150110_().f_35936_ = true;
        player.m_6885_();
    }

    public static void spawnPellets(Player player, int count) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        for (int i = 0; i < count; i++) {
            // Pellets are spread evenly on a circle of radius 1.5; with count 4 the angles are 0,
            // π/2, π and 3π/2. A count of 0 or less spawns nothing.
            double angle = Math.PI * 2 * i / count;
            FriendlinessPellet pellet = new FriendlinessPellet(level, player.m_20185_() + Math.cos(angle) * 1.5, player.m_20186_() + 1.0,
                    player.m_20189_() + Math.sin(angle) * 1.5);
            // Each pellet stores the player's m_20148_ value under Owner.
            pellet.getPersistentData().m_128362_("Owner", player.m_20148_());
            level.m_7967_(pellet);
        }
    }

    public static void vineWhip(Player player, LivingEntity target) {
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        // The trap is snapped to the centre of the target's block column; for example, x = -3.2
        // gives floor -4, so -3.5.
        level.m_7967_(new VineTrap(level, Math.floor(target.m_20185_()) + 0.5, Math.floor(target.m_20186_()), Math.floor(target.m_20189_()) + 0.5));
    }

    public static void laughAttack(Player player) {
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11922_, SoundSource.PLAYERS, 1.0F, 0.55F);
        // The box is the player's block inflated by 15 on every side, and the player is left out.
        for (LivingEntity living : player.m_9236_().m_6443_(LivingEntity.class, new AABB(player.m_20183_()).m_82400_(15.0), e -> e != player)) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0));
            living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
        }
    }

    private static void spawnSoulStreams(ServerLevel level, Player player, int timer) {
        int[] colors = {0xE53935, 0x448AFF, 0xAB47BC, 0x26C6DA, 0x43A047, 0xFDD835};
        for (int i = 0; i < 6; i++) {
            // Streams are 60 degrees apart and rotate 0.28 radians per tick as the timer falls.
            double angle = timer * 0.28 + i * Math.PI / 3.0;
            // The radius grows from 0.5 at timer 100 to 0.5 + 99 × 0.018 = 2.282 at timer 1.
            double radius = 0.5 + (100 - timer) * 0.018;
            // Each colour's top, middle and low bytes are shifted out and divided by 255 to give
            // red, green and blue in 0–1. Odd streams sit 0.2 higher than even ones.
            level.m_8767_(new DustParticleOptions(new Vector3f(((colors[i] >> 16) & 255) / 255f, ((colors[i] >> 8) & 255) / 255f, (colors[i] & 255) / 255f), 1.0F),
                    player.m_20185_() + Math.cos(angle) * radius,
                    player.m_20186_() + 1.1 + (i % 2) * 0.2,
                    player.m_20189_() + Math.sin(angle) * radius, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
