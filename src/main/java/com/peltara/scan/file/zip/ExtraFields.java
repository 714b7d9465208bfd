package com.peltara.scan.file.zip;

import com.peltara.utils.ByteUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Utility class for iterating over ExtraFields stored in a ByteBuffer.
 */
public abstract class ExtraFields {
    /*
     * Iterates over extra fields in the provided ByteBuffer, stopping at the
     * first field that does not fit in the buffer.
     */
    public static final class ExtraFieldIterator implements Iterator {
        /**
         * Offsets are absolute indexes from 0, independent of the buffer's position.
         */
        public ByteBuffer buffer;
        public int offset = 0;
        
        public ExtraFieldIterator(ByteBuffer buffer) {
            this.buffer = buffer;
        }
        
        public boolean hasNext() {
            // A field fits when its 4-byte header and declared data end at or before the limit.
            // Example: limit 10, offset 0 and data size 8 give an end of 12, so iteration stops.
            if (buffer != null && offset + 4 <= buffer.limit()) {
                int dataOffset = offset + 4;
                int dataLength = ByteUtils.unsignedShortLE(buffer, (offset + 2));
                int dataEnd = dataOffset + dataLength;
                
                if (dataEnd <= buffer.limit()) {
                    return true;
                }
            }
            
            return false;
        }
        
        public Object next() {
            ExtraField xf = null;
            
            if (hasNext()) {
                int headerId = ByteUtils.unsignedShortLE(buffer, offset);
                int dataSize = ByteUtils.unsignedShortLE(buffer, (offset + 2));
                int fieldLength = dataSize + 4;
                int position = buffer.position();
                ((Buffer) buffer).position(offset);
                ByteBuffer xfb;
                try {
                    xfb = buffer.slice();
                    ((Buffer) xfb).limit(fieldLength);
                } finally {
                    ((Buffer) buffer).position(position);
                }
                
                // The slice limit is the full field length, so the next field starts right after
                // this one's data.
                offset += xfb.limit();
                
                switch (headerId) {
                // Header id 0x5455 is parsed as an extended timestamp; any other id is kept as raw
                // bytes.
                case 0x5455:
                    xf = new ExtendedTimestampField(xfb);
                    break;
                default:
                    xf = new ExtraField(xfb);
                }
            } else {
                // Setting the buffer to null makes all calls to hasNext()
                // after the first failure also fail.
                this.buffer = null;
                throw new NoSuchElementException();
            }
            
            return xf;
        }
        
        public void remove() {
            throw new UnsupportedOperationException("Remove not supported on ExtraFieldIterator.");
        }
    }
    
    public static Iterator iterator(ByteBuffer buffer) {
        /*
         * Fail fast with a corrupt extra fields buffer: a buffer with more
         * than 0xffff bytes remaining yields an empty iterator.
         */
        if (buffer.remaining() > 0xffff) {
            return Collections.emptyIterator();
        }
        
        return new ExtraFieldIterator(buffer);
    }
}
