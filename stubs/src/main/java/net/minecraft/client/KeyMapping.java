// Stand-in, not Minecraft.
package net.minecraft.client;

public class KeyMapping {
    public final String name;
    public final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) { this.name = name; this.key = key; }

    public void click() { clicks++; }

    /**
     * Ignores scanCode; Minecraft compares it for scan-code keys.
     */
    public boolean m_90832_(int key, int scanCode) { return this.key == key; }

    public boolean m_90859_() { if (clicks == 0) return false; clicks--; return true; }
}
