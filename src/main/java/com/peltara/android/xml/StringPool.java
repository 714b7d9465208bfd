package com.peltara.android.xml;

import com.peltara.utils.ByteUtils;
import com.peltara.utils.CountingDataInputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A string pool chunk of a binary resource file: its header was read into the given ChunkHeader;
 * parse reads the rest of the chunk (counts, offsets, UTF-8 or UTF-16 string data; styles are
 * skipped).
 */
public final class StringPool {

    public static final int UTF8_FLAG = 0x100;

    public final ChunkHeader header;
    public String[] strings = new String[0];
    public int flags;

    public StringPool(ChunkHeader header) {
        this.header = header;
    }

    public void parse(CountingDataInputStream in) throws IOException {
        int stringCount = ByteUtils.reverseInt(in.dataStream.readInt());
        int styleCount = ByteUtils.reverseInt(in.dataStream.readInt());
        flags = ByteUtils.reverseInt(in.dataStream.readInt());
        int stringsStart = ByteUtils.reverseInt(in.dataStream.readInt());
        ByteUtils.reverseInt(in.dataStream.readInt());
        int read = 28;
        if (header.headerSize > read) {
            in.dataStream.skipBytes(header.headerSize - read);
            read = header.headerSize;
        }
        if (stringCount < 0 || styleCount < 0 || (stringCount + (long) styleCount) * 4L > header.size - read) {
            throw new IOException("Invalid string pool counts " + stringCount + "/" + styleCount);
        }
        int[] offsets = new int[stringCount];
        for (int i = 0; i < stringCount; i++) {
            offsets[i] = ByteUtils.reverseInt(in.dataStream.readInt());
        }
        in.dataStream.skipBytes(styleCount * 4);
        read += (stringCount + styleCount) * 4;
        byte[] data = new byte[(int) (header.size - read)];
        in.dataStream.readFully(data);
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        strings = new String[stringCount];
        for (int i = 0; i < stringCount; i++) {
            int position = stringsStart - read + offsets[i];
            strings[i] = position < 0 || position >= data.length ? null
                    : utf8 ? readUtf8(data, position) : readUtf16(data, position);
        }
    }

    /** The string at index, or null for an index outside the pool. */
    public String get(int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private static String readUtf8(byte[] data, int position) {
        // The length in UTF-16 units comes first, then the length in bytes; each is one byte, or two
        // when the first has its high bit set.
        position += (data[position] & 0x80) != 0 ? 2 : 1;
        int length = data[position] & 0xFF;
        if ((length & 0x80) != 0) {
            length = ((length & 0x7F) << 8) | (data[position + 1] & 0xFF);
            position += 2;
        } else {
            position += 1;
        }
        return new String(data, position, Math.min(length, data.length - position), StandardCharsets.UTF_8);
    }

    private static String readUtf16(byte[] data, int position) {
        // The length in UTF-16 units: one unit, or two when the first has its high bit set.
        int length = (data[position] & 0xFF) | ((data[position + 1] & 0xFF) << 8);
        position += 2;
        if ((length & 0x8000) != 0) {
            length = ((length & 0x7FFF) << 16) | (data[position] & 0xFF) | ((data[position + 1] & 0xFF) << 8);
            position += 2;
        }
        return new String(data, position, Math.min(length * 2, data.length - position), StandardCharsets.UTF_16LE);
    }
}
