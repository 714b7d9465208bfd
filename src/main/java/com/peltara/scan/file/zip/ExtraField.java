package com.peltara.scan.file.zip;

import com.peltara.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An arbitrary key/value pair attached to the local/central directory header
 * of a zip entry. The type of key determines the format of data contained in
 * the value.
 */
public class ExtraField {

    /**
     * Holds one whole field: a little-endian header id at index 0, the data size at index 2 and
     * the data from index 4.
     */
    public final ByteBuffer buffer;
            
    public ExtraField(ByteBuffer buffer) {
        this.buffer = buffer;
    }
    
    /**
     * The size declared in the field, 0 to 65535; the bytes present may differ.
     */
    public final int getDataSize() {
        return ByteUtils.unsignedShortLE(buffer, 2);
    }
    
    @Override
    public String toString() {
        int dataLength = buffer.limit() - 4;
        // slice starts at the current position, so the position is moved to 4 and then restored
        // for other readers.
        int position = buffer.position();
        ((Buffer) buffer).position(4);
        ByteBuffer data;
        try {
            data = buffer.slice();
            ((Buffer) data).limit(dataLength);
        } finally {
            ((Buffer) buffer).position(position);
        }
        return String.format("ExtraField(headerId=0x%04x, datasize=%d data=\n%s)",
                             ByteUtils.unsignedShortLE(buffer, 0),
                             getDataSize(),
                             ByteUtils.toHex(data, data.limit()));
    }
}
