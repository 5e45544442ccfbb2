/*
 * Drives the server-side gameplay. It covers Jarona flight and the sneaking ultimate from using
 * Flowery's soul, friendliness pellets, mercy gained from hits during flight, being downed instead
 * of dying and rescue with the empty monster soul, the dash-flight packet, the vine trap and the
 * laugh attack. Each test restarts the game and acts as the joined server player. Timers and flags
 * are read from persistent data, so the assertions count ticks exactly.
 */
package com.galnolio.flowery.gameplay;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.galnolio.flowery.Play;
import com.galnolio.flowery.entity.FriendlinessPellet;
import com.galnolio.flowery.entity.VineTrap;
import com.galnolio.flowery.network.ModNetwork;
import com.galnolio.flowery.network.StandaloneFlightPacket;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

class GameplayTest {
    /** A living target that is not a player. */
    static final class Dummy extends LivingEntity {
        /**
         * The type is built but not registered; dummy() adds instances straight to the level.
         */
        static final EntityType<Dummy> TYPE = EntityType.Builder.<Dummy>m_20704_(Dummy::new, MobCategory.MISC).m_20712_("dummy");

        Dummy(EntityType<Dummy> type, Level level) { super(type, level); }
    }

    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        Main.start();
        player = Main.player;
    }

    CompoundTag data() { return player.getPersistentData(); }

    ServerPlayer other() {
        // The joined player is the second entity in the level's list. Tests that spawn later rely
        // on this order, such as the vine trap at index 2.
        Play.run("join");
        return (ServerPlayer) Main.level.entities.get(1);
    }

    /**
     * Puts a dummy at the given x with y 64 and z 0.5 and adds it to the level.
     */
    Dummy dummy(double x) {
        Dummy dummy = new Dummy(Dummy.TYPE, Main.level);
        dummy.m_6034_(x, 64, 0.5);
        Main.level.m_7967_(dummy);
        return dummy;
    }

    void allSouls() {
        // Sets all six soul flags that the ultimate checks.
        for (String soul : List.of("SoulRed", "SoulBlue", "SoulPurple", "SoulCyan", "SoulGreen", "SoulYellow")) data().m_128379_(soul, true);
    }

    /**
     * Gives the entity's active instance of that effect, or null, so a test can compare it whole
     * with a newly built instance.
     */
    static MobEffectInstance effect(LivingEntity entity, MobEffect effect) {
        return entity.getActiveEffects().stream().filter(e -> e.effect() == effect).findFirst().orElse(null);
    }

    long count(Class<? extends Entity> type) { return Main.level.entities.stream().filter(type::isInstance).count(); }

    @Test
    void jaronaFlightHoldsTheRiseForItsTicksThenTakesMayflyAway() {
        // Using the soul sets 110 flight ticks, a 300-tick cooldown and mayfly.
        Play.run("give flowery:flowerys_soul", "use");
        assertEquals(110, data().m_128451_("JaronaFlight"));
        assertEquals(300, data().m_128451_("JaronaCooldown"));
        assertTrue(player.m_150110_().f_35936_);
        Play.run("tick");
        // Each flight tick holds the vertical speed at 0.02.
        assertEquals(0.02, player.m_20184_().f_82480_, 1e-9);
        Play.run("tick 109");
        // Mayfly stays through tick 110 and is taken away on tick 111.
        assertTrue(player.m_150110_().f_35936_);
        Play.run("tick");
        assertFalse(player.m_150110_().f_35936_);
        // 111 ticks in, the 300-tick cooldown is still running, so using the soul starts no
        // flight.
        Play.run("use");
        assertEquals(0, data().m_128451_("JaronaFlight"), "a use during the cooldown does nothing");
    }

    @Test
    void jaronaFlightLeavesMayflyInCreative() {
        player.creative = true;
        // In creative, mayfly stays after the 110 flight ticks end.
        Play.run("give flowery:flowerys_soul", "use", "tick 111");
        assertTrue(player.m_150110_().f_35936_);
    }

    @Test
    void ultimateLiftsTheSneakingPlayerRingsItWithPelletsAndEndsWithEffects() {
        allSouls();
        // Sneaking with every soul starts the ultimate instead: 100 ticks, a 6000-tick cooldown,
        // NoControl and an upward speed of 0.08.
        Play.run("give flowery:flowerys_soul", "sneak on", "use");
        assertEquals(100, data().m_128451_("UltimateTimer"));
        assertEquals(6000, data().m_128451_("UltimateCooldown"));
        assertTrue(data().m_128471_("NoControl"));
        assertEquals(0.08, player.m_20184_().f_82480_, 1e-9);
        assertEquals(0, data().m_128451_("JaronaFlight"), "sneaking starts no Jarona flight");
        Play.run("tick");
        // One tick in there are four pellets, each owned by the player's UUID. The squared
        // horizontal distance of their stored position from the player is 2.25, so they ring the
        // player at radius 1.5.
        List<FriendlinessPellet> pellets = Main.level.entities.stream().filter(FriendlinessPellet.class::isInstance).map(FriendlinessPellet.class::cast).toList();
        assertEquals(4, pellets.size());
        for (FriendlinessPellet pellet : pellets) {
            assertEquals(player.m_20148_(), pellet.getPersistentData().m_128342_("Owner"));
            assertEquals(1.5 * 1.5, Math.pow(pellet.f_19854_ - player.m_20185_(), 2) + Math.pow(pellet.f_19856_ - player.m_20189_(), 2), 1e-9);
        }
        Play.run("tick 4");
        // Four ticks later there are eight pellets, so four more have been added.
        assertEquals(8, count(FriendlinessPellet.class));
        // 1 + 4 + 94 is 99 ticks, still under control lock. Tick 100 ends the ultimate and applies
        // the two 1200-tick effects with amplifiers 4 and 9.
        Play.run("tick 94");
        assertTrue(data().m_128471_("NoControl"));
        assertNull(effect(player, MobEffects.f_19606_));
        Play.run("tick");
        assertFalse(data().m_128471_("NoControl"));
        assertEquals(new MobEffectInstance(MobEffects.f_19606_, 1200, 4), effect(player, MobEffects.f_19606_));
        assertEquals(new MobEffectInstance(MobEffects.f_19616_, 1200, 9), effect(player, MobEffects.f_19616_));
    }

    @Test
    void ultimateNeedsEverySoulAndNoCooldown() {
        // Each guard is tested alone: one soul missing, a cooldown of 1, and then dye in hand with
        // sneak off, where not even Jarona flight starts.
        allSouls();
        data().m_128379_("SoulYellow", false);
        Play.run("give flowery:flowerys_soul", "sneak on", "use");
        assertEquals(0, data().m_128451_("UltimateTimer"), "one soul missing");
        data().m_128379_("SoulYellow", true);
        data().m_128405_("UltimateCooldown", 1);
        Play.run("use");
        assertEquals(0, data().m_128451_("UltimateTimer"), "cooldown running");
        Play.run("give flowery:rainbow_dye", "sneak off", "use");
        assertEquals(0, data().m_128451_("JaronaFlight"), "without the soul in hand");
    }

    @Test
    void pelletHomesOnTheNearestOtherLivingEntityAndHurtsItByTwo() {
        ServerPlayer other = other();
        // A single pellet with another player present reaches that player within 100 ticks, takes
        // 2 off its health and disappears. Its owner keeps 20.
        FloweryEvents.spawnPellets(player, 1);
        for (int i = 0; i < 100 && count(FriendlinessPellet.class) > 0; i++) Play.run("tick");
        assertEquals(0, count(FriendlinessPellet.class));
        assertEquals(18, other.m_21223_());
        assertEquals(20, player.m_21223_(), "the owner is never a target");
    }

    @Test
    void pelletWithNoTargetExpiresPastAHundredTicks() {
        FloweryEvents.spawnPellets(player, 1);
        // With nothing to chase, the pellet survives 100 ticks and is removed on the 101st.
        Play.run("tick 100");
        assertEquals(1, count(FriendlinessPellet.class));
        Play.run("tick");
        assertEquals(0, count(FriendlinessPellet.class));
    }

    @Test
    void mercyDuringJaronaFlightReplacesDamageAndAtAHundredSparesThePlayerAtSpawn() {
        ServerPlayer other = other();
        // A hit during Jarona flight cancels the damage and adds 5 mercy.
        Play.run("give flowery:flowerys_soul", "use", "attack");
        assertEquals(20, other.m_21223_(), "the hit is canceled");
        assertEquals(5, other.getPersistentData().m_128451_("Mercy"));
        // From 95, one more hit reaches 100. The target is spared instead of downed, keeps full
        // health and is moved to 0.5, 64, 0.5.
        other.getPersistentData().m_128405_("Mercy", 95);
        Play.run("attack");
        assertEquals(100, other.getPersistentData().m_128451_("Mercy"));
        assertEquals(0, other.getPersistentData().m_128451_("DownedTicks"), "spared, not downed");
        assertEquals(20, other.m_21223_());
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(other.m_20185_(), other.m_20186_(), other.m_20189_()));
    }

    @Test
    void mercyRules() {
        Dummy dummy = dummy(2);
        // Outside flight the hit does damage, leaving the dummy at 19.
        Play.run("attack");
        assertEquals(19, dummy.m_21223_(), "out of flight the hit hurts");
        Play.run("give flowery:flowerys_soul", "use");
        // From 95 the hit caps at 100. The dummy, though not a player, is spared too: it stays in
        // the level and is moved to x 0.5.
        dummy.getPersistentData().m_128405_("Mercy", 95);
        Play.run("attack");
        assertEquals(100, dummy.getPersistentData().m_128451_("Mercy"), "capped at 100");
        assertFalse(dummy.isRemoved(), "a target that is not a player is spared too");
        assertEquals(0.5, dummy.m_20185_());
        dummy.m_146870_();

        Dummy next = dummy(2);
        // With FloweryUltimate set, a hit adds 10 mercy instead of 5.
        data().m_128379_("FloweryUltimate", true);
        Play.run("attack");
        assertEquals(10, next.getPersistentData().m_128451_("Mercy"), "10 during the ultimate");
        // An ultimate timer of 1 runs out on the next tick, and the next hit adds 5 again: 10 + 5
        // = 15.
        allSouls();
        data().m_128405_("UltimateTimer", 1);
        Play.run("tick", "attack");
        assertEquals(15, next.getPersistentData().m_128451_("Mercy"), "5 again once the ultimate is over");
    }

    @Test
    void killDownsThePlayerInPlaceUntilTheCountRunsOut() {
        // A death leaves the player alive at 1 health and downed for 100 ticks.
        player.m_20334_(0.3, 0, 0);
        Play.run("kill");
        assertTrue(player.m_6084_());
        assertEquals(1, player.m_21223_());
        assertEquals(100, data().m_128451_("DownedTicks"));
        assertTrue(data().m_128471_("FloweryDowned"));
        Play.run("tick 99");
        // The velocity of 0.3 set before the death has been zeroed by the downed ticks.
        assertEquals(0, player.m_20184_().m_82556_(), "held in place");
        assertTrue(player.m_6084_());
        // The 100th tick lets the death happen and clears the downed and finalizing flags.
        Play.run("tick");
        assertFalse(player.m_6084_());
        assertFalse(data().m_128471_("FloweryDowned"));
        assertFalse(data().m_128471_("DeathFinalizing"));
    }

    @Test
    void emptyMonsterSoulRescuesTheDownedPlayerOnly() {
        // While not downed, using the monster soul does nothing: the stack stays at 1 and no
        // effect is added.
        Play.run("give flowery:empty_monster_soul", "use");
        assertEquals(1, player.m_21205_().m_41613_(), "not downed: nothing happens and the item stays");
        assertNull(effect(player, MobEffects.f_19605_));
        // Downed for 10 ticks, using it sets health to 5, clears the countdown and flag, adds a
        // 100-tick effect and uses up the item.
        Play.run("kill", "tick 10", "use");
        assertEquals(5, player.m_21223_());
        assertEquals(0, data().m_128451_("DownedTicks"));
        assertFalse(data().m_128471_("FloweryDowned"));
        assertEquals(100, effect(player, MobEffects.f_19605_).duration());
        assertTrue(player.m_21205_().m_41619_());
        Play.run("tick 100");
        // The cancelled countdown never ends in death, and the next kill downs the player again.
        assertTrue(player.m_6084_(), "no death goes through later");
        Play.run("kill");
        assertEquals(100, data().m_128451_("DownedTicks"), "the next death is downed again");
    }

    @Test
    void dashFlightPacketFliesFourHundredTicksThenCoolsDown() {
        // The packet is handled before the next line runs, so the timer reads 400 straight away.
        ModNetwork.CHANNEL.sendToServer(new StandaloneFlightPacket());
        assertEquals(400, data().m_128451_("StandaloneFlight"));
        // Set to 5, this field reads 0 after the flight ticks.
        player.f_19789_ = 5;
        Play.run("tick 399");
        assertTrue(player.m_150110_().f_35935_ && player.m_150110_().f_35936_);
        assertEquals(Pose.FALL_FLYING, player.m_20089_());
        assertEquals(0, player.f_19789_);
        // The 400th tick clears both ability flags, returns the pose to standing and starts a
        // 500-tick cooldown.
        Play.run("tick");
        assertFalse(player.m_150110_().f_35935_ || player.m_150110_().f_35936_);
        assertEquals(Pose.STANDING, player.m_20089_());
        assertEquals(500, data().m_128451_("StandaloneFlightCooldown"));
    }

    @Test
    void dashFlightPacketDuringFlightOrCooldownChangesNothingAndCreativeKeepsFlying() {
        player.creative = true;
        // A second packet 10 ticks in leaves the timer at 390 rather than restarting it.
        ModNetwork.CHANNEL.sendToServer(new StandaloneFlightPacket());
        Play.run("tick 10");
        ModNetwork.CHANNEL.sendToServer(new StandaloneFlightPacket());
        assertEquals(390, data().m_128451_("StandaloneFlight"));
        Play.run("tick 390");
        // After 400 ticks a creative player keeps its flying flag.
        assertTrue(player.m_150110_().f_35935_, "creative keeps its flight state");
        // During the 500-tick cooldown a packet starts no flight.
        ModNetwork.CHANNEL.sendToServer(new StandaloneFlightPacket());
        assertEquals(0, data().m_128451_("StandaloneFlight"));
        assertEquals(500, data().m_128451_("StandaloneFlightCooldown"));
    }

    @Test
    void vineWhipTrapHoldsAndWithersWhatStandsOnItThenGoes() {
        ServerPlayer other = other();
        // The trap goes at the centre of the target's block: 3.7, 64.3, 0.2 lies in block 3, 64,
        // 0, whose centre is 3.5, 64.0, 0.5.
        other.m_6034_(3.7, 64.3, 0.2);
        FloweryEvents.vineWhip(player, other);
        VineTrap trap = (VineTrap) Main.level.entities.get(2);
        assertEquals(List.of(3.5, 64.0, 0.5), List.of(trap.m_20185_(), trap.m_20186_(), trap.m_20189_()));
        other.m_20334_(0.2, 0.2, 0.2);
        // Each tick, a target standing on the trap is held still and given wither for 100 ticks
        // with amplifier 1.
        Play.run("tick");
        assertEquals(0, other.m_20184_().m_82556_());
        assertEquals(new MobEffectInstance(MobEffects.f_19615_, 100, 1), effect(other, MobEffects.f_19615_));
        assertNull(effect(player, MobEffects.f_19615_), "three blocks off is out of reach");
        // The trap lasts 100 ticks and is gone on the next one.
        Play.run("tick 99");
        assertEquals(1, count(VineTrap.class));
        Play.run("tick");
        assertEquals(0, count(VineTrap.class));
    }

    @Test
    void laughAttackConfusesAndSlowsEveryoneWithinFifteenButTheCaster() {
        ServerPlayer other = other();
        Dummy far = dummy(17);
        // Others within 15 blocks get two 100-tick effects with amplifiers 0 and 2. The caster and
        // the dummy at x 17 get none.
        FloweryEvents.laughAttack(player);
        assertEquals(new MobEffectInstance(MobEffects.f_19604_, 100, 0), effect(other, MobEffects.f_19604_));
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 100, 2), effect(other, MobEffects.f_19597_));
        assertTrue(player.getActiveEffects().isEmpty());
        assertTrue(far.getActiveEffects().isEmpty());
    }
}
