package com.peltara.scan.file.media.id3;

import com.google.common.base.Charsets;
import com.google.common.primitives.UnsignedInts;
import com.peltara.utils.ResizableBufferedStream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An object representing an ID3 frame type ID and a bounded length.
 */
public final class Id3Frame {
    /**
     * The ID3 tag revision
     */
    public final Id3Tag.Version version;
    
    /**
     * The frame type id.
     * @see FrameId
     */
    public final int frameId;
    
    /**
     * The size of the frame, not including the header.
     */
    public final long size;
    
    /**
     * The frame flags 
     */
    public final short flags;
    
    /**
     * The offset of the frame from the beginning of the stream.
     */
    public final int offset;
    
    /**
     * The stream from which this frame is to be read.
     */
    public final InputStream stream; 
    
    /**
     * Holds only the header fields. The stream is kept so validators can peek at the body that
     * follows the header.
     */
    public Id3Frame(ResizableBufferedStream stream,
                    Id3Tag.Version version,
                    int frameId,
                    long size,
                    short flags,
                    int offset) {
        this.stream = stream;
        this.frameId = frameId;
        this.version = version;
        this.size = size;
        this.flags = flags;
        this.offset = offset;
    }
    
    /**
     * Attempts to read a {@link Id3Frame} from an input stream.  If the frame
     * name consists only of zero bytes, this method returns null.
     * @param tag the tag to which the frame belongs
     * @param stream the stream from which the frame is to be read
     * @param offset the offset into the stream from which the frame can be read
     * @return the frame instance or null
     * @throws IOException if the stream cannot be read
     */
    public static Id3Frame read(Id3Tag tag,
                                ResizableBufferedStream stream,
                                int offset)
            throws IOException {
        // Reads a 3-byte name for V2 and a 4-byte name otherwise, then a 4-byte big-endian size
        // and 2-byte flags. A stream that ends first throws EOFException.
        Id3Tag.Version version = tag.getVersion();
        
        // The wrapper is never closed here, because closing it would also close the pooled stream.
        // Reads through it consume the shared stream.
        DataInputStream in = new DataInputStream(stream);
        int terminalFrameNameLength = version == Id3Tag.Version.V2
                ? 3
                : 4;
        byte[] nameBuffer = new byte[terminalFrameNameLength];
        in.readFully(nameBuffer);
        
        int i;
        for (i = 0; i < nameBuffer.length; i++) {
            if (nameBuffer[i] != 0x00) {
                break;
            }
        }
        // Every name byte must be zero to count as padding. A name such as 00 41 00 00 is still
        // parsed as a frame.
        if (i == nameBuffer.length) {
            // Only zero bytes: no more frames
            return null;
        }
        
        // Extract and parse
        String name = new String(nameBuffer, Charsets.US_ASCII);
        if (name.length() < 3 || name.length() > 4) {
            throw new IllegalArgumentException(
                    "Character code is not correct length");
        }
        
        // Unlisted names become UNKN (23) instead of failing, so parsing continues past them.
        int frameId;
        try {
            frameId = FrameId.fromName(name);
        } catch (IllegalArgumentException e) {
            // UNKN
            frameId = 23;
        }
        
        // Bytes FF FF FF FF give 4294967295 here rather than -1.
        long size = UnsignedInts.toLong(in.readInt());
        short flags = in.readShort();
        return new Id3Frame(stream, version, frameId, size, flags, offset);
    }
    
    /**
     * Throws NullPointerException through FrameId.toName if frameId is outside 1..23.
     */
    @Override
    public final String toString() {
        return new StringBuffer("[").append(FrameId.toName(frameId))
                                    .append(", " + size)
                                    .append(", offset = " + offset)
                                    .append("]")
                                    .toString();
    }

}
