package com.peltara.android.xml;

import com.peltara.utils.ByteUtils;
import com.peltara.utils.CountingDataInputStream;

import java.io.IOException;

/**
 * The header every chunk of a binary resource file starts with (little-endian): the chunk type
 * (1 string pool, 2 table, 3 XML, 0x200 package, 0x201 type, 0x202 type spec, ...), the header
 * size and the size of the whole chunk, header included.
 */
public final class ChunkHeader {

    public int type;
    public int headerSize;
    public long size;

    public void parse(CountingDataInputStream in) throws IOException {
        parse(in, false);
    }

    /**
     * Reads the eight header bytes; at the end of the input this throws EOFException. With check, a
     * header whose sizes cannot be those of a chunk is refused.
     */
    public void parse(CountingDataInputStream in, boolean check) throws IOException {
        type = ByteUtils.reverseShort(in.dataStream.readShort()) & 0xFFFF;
        headerSize = ByteUtils.reverseShort(in.dataStream.readShort()) & 0xFFFF;
        size = ByteUtils.reverseInt(in.dataStream.readInt()) & 0xFFFFFFFFL;
        if (check && (headerSize < 8 || size < headerSize)) {
            throw new IOException("Invalid chunk header: " + this);
        }
    }

    @Override
    public String toString() {
        return String.format("ChunkHeader{type=0x%04x, headerSize=%d, size=%d}", type, headerSize, size);
    }
}
