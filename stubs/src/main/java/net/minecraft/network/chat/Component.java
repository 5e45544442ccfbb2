// Stand-in, not Minecraft.
package net.minecraft.network.chat;

import java.util.*;

public class Component {
    /** The lang files' entries, read when the mods load. */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }

    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public String getString() { return translatable ? LANG.getOrDefault(text, text) : text; }
}
