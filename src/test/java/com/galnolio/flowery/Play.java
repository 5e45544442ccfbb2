/*
 * Runs player actions through the game launcher while System.out points at a buffer, and returns
 * what was printed. run passes each action string to Main.act in order inside capture. capture
 * restores the real stream in finally, echoes the captured text there, and turns any exception
 * into an AssertionError so the test fails.
 */
package com.galnolio.flowery;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/** Plays a player's actions through the stand-in game's launcher and returns what it printed. */
public final class Play {
    public interface Action {
        void run() throws Exception;
    }

    public static String run(String... actions) {
        return capture(() -> {
            for (String action : actions) Main.act(action);
        });
    }

    public static String capture(Action action) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(out);
        }
        out.print(printed.toString(StandardCharsets.UTF_8));
        return printed.toString(StandardCharsets.UTF_8);
    }

    private Play() {
    }
}
