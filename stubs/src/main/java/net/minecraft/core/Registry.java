// Stand-in, not Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final T fallback;

    /** An unknown id gives the fallback, as the item registry gives air. */
    public Registry(T fallback) { this.fallback = fallback; }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }

    public T m_7745_(ResourceLocation id) { return entries.getOrDefault(id, fallback); }

    /**
     * Gives null for any unregistered value, even the fallback; Minecraft's item registry gives
     * its default key.
     */
    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> e : entries.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
