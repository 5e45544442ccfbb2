/*
 * Checks two client features through the printed output: the health bar drawn over a player after
 * right-clicking with Flowery's soul, and the dash-flight key with its ghost trail, its 400 local
 * flight ticks and its cooldown. The game restarts before each test.
 */
package com.galnolio.flowery.client;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.galnolio.flowery.Play;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Pose;

class ClientTest {
    @BeforeEach
    void start() throws Exception {
        Main.start();
    }

    static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    @Test
    void rightClickWithTheSoulShowsTheHealthBarAboveThatPlayerOnly() {
        assertFalse(Play.run("join", "frame").contains("♥"));
        // After use and kill the player is at 1.0 of 20 health. The bar shows 1 filled cell of 16
        // and is drawn at 2.22 on y.
        String out = Play.run("give flowery:flowerys_soul", "use", "kill", "frame");
        assertTrue(out.contains("[you, text] \"♥ [█░░░░░░░░░░░░░░░]  1.0 / 20.0\" at 0.00 2.22 0.00"), out);
        assertEquals(1, count(out, "♥"), "the other player has no flag");
        // Making the local player invisible hides its bar.
        Main.local.invisible = true;
        assertFalse(Play.run("frame").contains("♥"));
    }

    @Test
    void dashFlightKeyFliesAndTrailsFadingGhostsWhileMoving() {
        Play.run("key x", "move 0.04 0 0", "tick");
        assertEquals(400, Main.player.getPersistentData().m_128451_("StandaloneFlight"));
        assertEquals(Pose.FALL_FLYING, Main.local.m_20089_());
        // At 0.04 a tick the player is too slow to leave a ghost.
        assertFalse(Play.run("tick 5", "frame").contains("model"), "no ghost below 0.05 a tick");
        String frame = Play.run("move 0.2 0 0", "tick 20", "frame");
        // After 20 ticks at 0.2 there are 12 ghosts, from x 0.20 back to -2.00 in steps of 0.2.
        // Alpha falls to 0 at the oldest.
        assertEquals(12, count(frame, "model at"));
        assertTrue(frame.contains("model at 0.20 0.00 0.00 colour 0.12 0.35 1.00 alpha 0.293"), frame);
        assertTrue(frame.contains("model at -2.00 0.00 0.00 colour 0.12 0.35 1.00 alpha 0.000"), frame);
        // 1 + 5 + 20 + 374 ticks make 400, so the pose is still fall-flying, and the next tick
        // ends it.
        Play.run("tick 374");
        assertEquals(Pose.FALL_FLYING, Main.local.m_20089_());
        assertFalse(Play.run("tick", "frame").contains("model"), "none once the local 400 ticks are over");
        assertEquals(Pose.STANDING, Main.local.m_20089_());
        // The key is refused at tick 402. At 402 + 498 = 900 ticks, which is 400 of flight plus
        // the 500-tick cooldown, it starts a new flight.
        Play.run("key x", "tick");
        assertEquals(Pose.STANDING, Main.local.m_20089_(), "the key is ignored for 900 ticks");
        Play.run("tick 498", "key x", "tick");
        assertEquals(Pose.FALL_FLYING, Main.local.m_20089_());
        assertEquals(400, Main.player.getPersistentData().m_128451_("StandaloneFlight"));
    }
}
