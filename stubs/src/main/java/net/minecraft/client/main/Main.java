// Stand-in, not Minecraft.
package net.minecraft.client.main;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.lwjgl.glfw.GLFW;

/** The game's launcher: loads the mod, makes a world with one player and plays that player's actions from standard input. */
public final class Main {
    private static final Map<String, Integer> KEYS = Map.of("space", GLFW.GLFW_KEY_SPACE, "x", GLFW.GLFW_KEY_X, "a", GLFW.GLFW_KEY_A,
            "d", GLFW.GLFW_KEY_D, "left", GLFW.GLFW_KEY_LEFT, "right", GLFW.GLFW_KEY_RIGHT, "escape", GLFW.GLFW_KEY_ESCAPE);
    private static final Minecraft MC = Minecraft.m_91087_();
    public static ServerLevel level;
    public static ServerPlayer player;
    public static LocalPlayer local;
    private static BlockPos placed;

    /**
     * Ignores args, unlike the game's Main, which parses launch options and starts the client
     * window.
     */
    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) act(line);
    }

    /** Loads the mod (once) and makes a new world, spawn 0 64 0, with one player on both sides. */
    public static void start() throws Exception {
        System.out.println("Loaded mods " + ModLoader.load().keySet());
        level = new ServerLevel();
        MC.level = new Level(true);
        player = new ServerPlayer(level);
        MC.f_91074_ = local = new LocalPlayer(MC.level, player);
        for (Player p : both()) add(p, 0.5, 64, 0.5);
        MC.screen = null;
        placed = null;
    }

    private static List<Player> both() { return List.of(local, player); }
    private static void add(Entity e, double x, double y, double z) { e.m_6034_(e.f_19854_ = x, e.f_19855_ = y, e.f_19856_ = z); e.m_9236_().m_7967_(e); }
    private static void say(String text) { System.out.println(text); }

    /** Runs one action; one that it does not know, or that fails, is reported and the game goes on. */
    public static void act(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" -> { }
                case "give" -> {
                    ItemStack stack = ItemStack.of(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 1);
                    if (stack.m_41619_()) say("Unknown item " + a[1]);
                    else for (Player p : both()) p.m_150109_().setItem(p.m_150109_().selected, stack.m_41777_());
                }
                case "sneak" -> both().forEach(p -> p.shiftKeyDown = a[1].equals("on"));
                case "use" -> {
                    for (Player p : both()) {
                        if (p.m_21205_().m_41619_()) { if (p == local) EVENT_BUS.post(new PlayerInteractEvent.RightClickEmpty(p)); }
                        else if (!EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(p))) p.m_21205_().getItem().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
                    }
                }
                case "place" -> {
                    Block block = ForgeRegistries.BLOCKS.m_7745_(new ResourceLocation(a[1]));
                    if (block == null) { say("Unknown block " + a[1]); return; }
                    placed = BlockPos.containing(player.m_20185_(), player.m_20186_(), player.m_20189_() + 2);
                    for (Player p : both()) p.m_9236_().setBlock(placed, block.defaultBlockState());
                    say("Placed " + a[1] + " at " + placed);
                }
                case "useblock" -> {
                    if (placed == null) say("No block placed");
                    else for (Player p : both()) {
                        BlockState state = p.m_9236_().blocks.get(placed);
                        state.block().m_6227_(state, p.m_9236_(), placed, p, InteractionHand.MAIN_HAND, new BlockHitResult());
                    }
                }
                case "click" -> {
                    String label = line.trim().substring(5).trim();
                    Button b = MC.screen == null ? null : MC.screen.widgets.stream().filter(w -> w.message.getString().equals(label)).findFirst().orElse(null);
                    if (b == null) say("No button " + label);
                    else MC.screen.click(b.x + b.width / 2.0, b.y + b.height / 2.0);
                }
                case "key" -> {
                    Integer key = KEYS.get(a[1]);
                    if (key == null) { say("Unknown key " + a[1]); return; }
                    MC.keyMappings.stream().filter(k -> k.key == key).forEach(KeyMapping::click);
                    if (MC.screen != null) MC.screen.m_7933_(key, 0, 0);
                }
                case "move" -> local.input = new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "tick" -> { for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick(); }
                case "join" -> {
                    add(new ServerPlayer(level), player.m_20185_() + 3, player.m_20186_(), player.m_20189_());
                    add(new AbstractClientPlayer(MC.level), player.m_20185_() + 3, player.m_20186_(), player.m_20189_());
                    say("A second player joined");
                }
                case "attack" -> {
                    LivingEntity target = level.entities.stream().filter(e -> e != player && e instanceof LivingEntity l && l.m_6084_())
                            .map(LivingEntity.class::cast).min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
                    if (target == null) say("Nothing to attack");
                    else if (!EVENT_BUS.post(new AttackEntityEvent(player, target))) target.m_6469_(player.m_269291_().generic(), 1);
                }
                case "kill" -> player.m_6074_();
                case "frame" -> frame(a.length > 1 ? a[1] : null);
                case "status" -> status();
                default -> say("Unknown action " + line.trim());
            }
        } catch (Exception e) {
            say("Failed: " + line.trim() + ": " + e);
        }
    }

    /** One game tick: the server's players, then its other entities, then the client. */
    private static void tick() {
        for (Entity e : List.copyOf(level.entities)) if (e instanceof ServerPlayer) step(e);
        for (Entity e : List.copyOf(level.entities)) if (!(e instanceof ServerPlayer)) step(e);
        level.entities.removeIf(Entity::isRemoved);
        EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        step(local);
        if (MC.screen != null) MC.screen.m_86600_();
        EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    private static void step(Entity e) {
        if (e.isRemoved()) return;
        e.f_19854_ = e.m_20185_();
        e.f_19855_ = e.m_20186_();
        e.f_19856_ = e.m_20189_();
        e.f_19797_++;
        e.m_8119_();
    }

    /** Renders each player of the client level, printing what is drawn, then the open screen. */
    private static void frame(String file) throws IOException {
        for (Entity e : MC.level.entities) {
            if (!(e instanceof Player p)) continue;
            MultiBufferSource buffers = type -> what -> say("[" + (p == local ? "you" : "other player") + ", " + type + "] " + what);
            PoseStack pose = new PoseStack();
            EVENT_BUS.post(new RenderPlayerEvent.Pre(p, MC.m_91290_().playerRenderer, pose, buffers));
            EVENT_BUS.post(new RenderPlayerEvent.Post(p, MC.m_91290_().playerRenderer, pose, buffers));
            EVENT_BUS.post(new RenderNameTagEvent(p, pose, buffers));
        }
        if (MC.screen == null) return;
        GuiGraphics g = new GuiGraphics();
        MC.screen.m_88315_(g, 0, 0, 0);
        g.texts.forEach(t -> say("[screen] " + t));
        if (file != null) ImageIO.write(g.image, "png", new File(file));
    }

    private static void status() {
        System.out.printf("health %.1f / %.1f%s, pose %s, %s, position %s%n", player.m_21223_(), player.m_21233_(), player.m_6084_() ? "" : " (dead)",
                player.m_20089_(), player.m_150110_(), player.m_20182_());
        say("main hand " + player.m_21205_() + ", effects " + player.getActiveEffects());
        say("persistent data " + player.getPersistentData());
        say("entities " + level.entities.stream().collect(Collectors.groupingBy(e -> e.getType().name, TreeMap::new, Collectors.counting())));
    }
}
