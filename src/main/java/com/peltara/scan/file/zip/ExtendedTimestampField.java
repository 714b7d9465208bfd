package com.peltara.scan.file.zip;

import com.peltara.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * The timestamps in the extended timestamp field are counted in seconds from
 * the UNIX epoch.
 */
public final class ExtendedTimestampField extends ExtraField {

    /**
     * Each time stays null when its flag bit is clear or its four bytes do not fit in the declared
     * data size.
     */
    public Date modifiedTime = null;
    public Date accessTime = null;
    public Date creationTime = null;

    /**
     * The buffer holds the whole field: header id and data size in the first 4 bytes, then the
     * flags byte and the times.
     */
    public ExtendedTimestampField(ByteBuffer buffer) {
        super(buffer);
        
        int flags = getFlags();
        // offset counts the data bytes consumed so far, starting after the
        // flags byte; as the data follows the 4 byte header, offset + 4 is
        // both the end of the next value within the data and its position
        // in the buffer
        int offset = 1;
        
        if ((flags & 1) != 0) {
            // Example: for flags 3 and a data size of 5, the modified time is read from buffer
            // bytes 5 to 8 and the access time is skipped, as 9 exceeds 5.
            if (offset + 4 <= getDataSize()) {
                offset += 4;
                this.modifiedTime = ZipRecord.unixTimeToDate(ByteUtils.readIntLE(buffer, offset));
            }
        }
        
        if ((flags & 2) != 0) {
            if (offset + 4 <= getDataSize()) {
                offset += 4;
                this.accessTime = ZipRecord.unixTimeToDate(ByteUtils.readIntLE(buffer, offset));
            }
        }
        
        if ((flags & 4) != 0) {
            if (offset + 4 <= getDataSize()) {
                offset += 4;
                this.creationTime = ZipRecord.unixTimeToDate(ByteUtils.readIntLE(buffer, offset));
            }
        }
    }

    public final int getFlags() {
        // The flags are the first data byte; bits 0, 1 and 2 select the modified, access and
        // creation times.
        return buffer.get(4) & 0xff;
    }
    
    public final boolean hasModifiedTime() {
        return modifiedTime != null;
    }
    
    public final Date getModifiedTime() {
        return modifiedTime;
    }

    @Override
    public final String toString() {
        // The hex dump covers every byte after the header up to the limit, not the declared data
        // size.
        int dataLength = buffer.limit() - 4;
        int position = buffer.position();
        ((Buffer) buffer).position(4);
        ByteBuffer data;
        try {
            data = buffer.slice();
            ((Buffer) data).limit(dataLength);
        } finally {
            ((Buffer) buffer).position(position);
        }
        return String.format("ExtendedTimestampField(headerId=0x%04x, datasize=%d, " +
                             "modified: %s, access: %s, creation: %s, data: \n%s)",
                             ByteUtils.unsignedShortLE(buffer, 0),
                             getDataSize(),
                             this.modifiedTime,
                             this.accessTime,
                             this.creationTime,
                             ByteUtils.toHex(data, data.limit()));
    }
}
