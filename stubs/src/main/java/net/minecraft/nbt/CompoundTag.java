// Stand-in, not Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * Returns the new value, while Minecraft's returns the one it replaced.
     */
    public Tag m_128365_(String key, Tag value) { tags.put(key, value); return value; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public int m_128451_(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128473_(String key) { tags.remove(key); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }
    /**
     * Keeps the UUID object, while Minecraft stores four ints.
     */
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public void putString(String key, String value) { tags.put(key, value); }
    public Set<String> getAllKeys() { return tags.keySet(); }
    @Override public String toString() { return tags.toString(); }
}
