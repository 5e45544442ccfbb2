// Stand-in, not Forge.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** Loads the mod on the classpath as Forge does on a client, once for the JVM. */
public final class ModLoader {
    private static final Map<String, EventBus> MODS = new LinkedHashMap<>();

    /**
     * One call constructs the mods, registers subscribers and posts the mod events in turn on the
     * calling thread, where Forge dispatches client setup to mods in parallel.
     */
    public static synchronized Map<String, EventBus> load() throws Exception {
        if (!MODS.isEmpty()) return MODS;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = Objects.requireNonNull(loader.getResource("META-INF/mods.toml"), "No META-INF/mods.toml");
        Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
        while (id.find()) MODS.put(id.group(1), new EventBus(true));
        List<Class<?>> classes = scan(toml, loader);
        // 1. The @Mod class of each declared id, with its bus at hand.
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || !MODS.containsKey(mod.value())) continue;
            FMLJavaModLoadingContext.modBus = MODS.get(mod.value());
            c.getConstructor().newInstance();
        }
        // 2-3. The client's event bus subscribers.
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s == null || !List.of(s.value()).contains(Dist.CLIENT) || !s.modid().isEmpty() && !MODS.containsKey(s.modid())) continue;
            EventBus modBus = MODS.getOrDefault(s.modid(), MODS.values().iterator().next());
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // 4. The registries, in the game's order; 5. client setup, key mappings and entity renderers.
        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.RECIPE_TYPES, ForgeRegistries.RECIPE_SERIALIZERS, Registries.f_279569_))
            for (EventBus bus : MODS.values()) bus.post(new RegisterEvent(registry));
        for (EventBus bus : MODS.values()) {
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            bus.post(setup);
            // Queued work runs right after each mod's own setup event, where Forge runs it on the
            // main thread once all mods have finished setup.
            setup.work.forEach(Runnable::run);
            bus.post(new RegisterKeyMappingsEvent());
            bus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        for (String mod : MODS.keySet()) {
            URL lang = loader.getResource("assets/" + mod + "/lang/en_us.json");
            // Only en_us is read, straight from the classpath, where Forge loads languages through
            // the client's resources.
            if (lang != null) Component.LANG.putAll(new Gson().fromJson(read(lang), new TypeToken<Map<String, String>>() {}.getType()));
        }
        return MODS;
    }

    /** The classes beside META-INF/mods.toml, in a folder or a jar. */
    private static List<Class<?>> scan(URL toml, ClassLoader loader) throws Exception {
        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) { }
        Path root = Path.of(uri).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).toList()) {
                try { classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader)); } catch (LinkageError | ClassNotFoundException ignored) { }
            }
        }
        return classes;
    }

    private static String read(URL url) throws Exception {
        try (var in = url.openStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }
}
