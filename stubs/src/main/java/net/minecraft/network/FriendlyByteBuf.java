// Stand-in, not Minecraft.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;

/** A byte buffer that is written, then read back in the same order. */
public class FriendlyByteBuf {
    private final ByteBuffer data = ByteBuffer.allocate(1 << 16);
    private int reader;

    public FriendlyByteBuf writeByte(int value) { data.put((byte) value); return this; }
    public byte readByte() { return data.get(read(1)); }
    public FriendlyByteBuf writeInt(int value) { data.putInt(value); return this; }
    public int readInt() { return data.getInt(read(4)); }
    public FriendlyByteBuf writeLong(long value) { data.putLong(value); return this; }
    public long readLong() { return data.getLong(read(8)); }
    /**
     * Three ints, while Minecraft packs the position into one long.
     */
    public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
    public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }

    /**
     * Id length, id bytes and an int count, while Minecraft writes a presence flag, a numeric id,
     * a byte count and tag data.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        byte[] id = stack.id().getBytes(StandardCharsets.UTF_8);
        writeInt(id.length).data.put(id);
        return writeInt(stack.m_41613_());
    }

    public ItemStack m_130267_() {
        byte[] id = new byte[readInt()];
        data.get(read(id.length), id);
        return ItemStack.of(new String(id, StandardCharsets.UTF_8), readInt());
    }

    private int read(int length) {
        if (reader + length > data.position())
            throw new IndexOutOfBoundsException("readerIndex(" + reader + ") + length(" + length + ") exceeds writerIndex(" + data.position() + ")");
        reader += length;
        return reader - length;
    }
}
