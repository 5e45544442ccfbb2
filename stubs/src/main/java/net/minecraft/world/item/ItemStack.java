// Stand-in, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
    private static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack f_41583_ = new ItemStack(AIR);
    /**
     * Stacks carry no NBT tag here, so save writes only id and count.
     */
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public static ItemStack of(String id, int count) { return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)), count); }
    public static ItemStack of(CompoundTag tag) { return of(tag.getString("id"), tag.m_128451_("Count")); }

    public Item getItem() { return m_41619_() ? AIR : item; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public boolean m_41619_() { return item == AIR || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41774_(int amount) { count -= amount; }
    public boolean m_150930_(Item item) { return getItem() == item; }
    /** The item's registry id; "null" for air, which reads back as air. */
    public String id() { return String.valueOf(BuiltInRegistries.f_257033_.getKey(getItem())); }

    public CompoundTag save() { CompoundTag tag = new CompoundTag(); tag.putString("id", id()); tag.m_128405_("Count", m_41613_()); return tag; }

    @Override public String toString() { return m_41619_() ? "empty" : count + " " + id(); }
}
