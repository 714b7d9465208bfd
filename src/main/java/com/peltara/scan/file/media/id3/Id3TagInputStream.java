package com.peltara.scan.file.media.id3;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An ID3v2 tag read from the start of a stream: the 10-byte header ("ID3", major version,
 * revision, flags, a 28-bit syncsafe size) and, when the flags announce one, the extended header,
 * which is skipped so that the stream stands at the first frame. The tag's size counts the header.
 * A stream without the "ID3" magic, or of a version other than 2.2 to 2.4, or a 2.2 tag flagged as
 * compressed (for which no scheme was ever defined), is not supported: its frames are not read.
 */
public final class Id3TagInputStream extends FilterInputStream implements Id3Tag {
    public static final int HEADER_SIZE = 10;

    public final String name;
    public final Version version;
    public final long size;
    public final int frameOffset;
    public final int flags;

    private Id3TagInputStream(String name, InputStream in, Version version, long size, int frameOffset, int flags) {
        super(in);
        this.name = name;
        this.version = version;
        this.size = size;
        this.frameOffset = frameOffset;
        this.flags = flags;
    }

    /**
     * Reads the tag header from the stream's current position.
     *
     * @throws EOFException if the stream ends inside the header
     */
    public static Id3TagInputStream createId3TagInputStream(String name, InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        byte[] header = new byte[HEADER_SIZE];
        data.readFully(header);
        if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
            return new Id3TagInputStream(name, in, null, 0, HEADER_SIZE, 0);
        }
        Version version;
        switch (header[3]) {
            case 2: version = Version.V2; break;
            case 3: version = Version.V3; break;
            case 4: version = Version.V4; break;
            default: return new Id3TagInputStream(name, in, null, 0, HEADER_SIZE, 0);
        }
        int flags = header[5] & 0xFF;
        long size = HEADER_SIZE + syncsafe(header, 6);
        int frameOffset = HEADER_SIZE;
        if ((flags & 0x40) != 0) {
            if (version == Version.V2) {
                // Compressed 2.2 tag.
                return new Id3TagInputStream(name, in, null, size, HEADER_SIZE, flags);
            }
            byte[] ext = new byte[4];
            data.readFully(ext);
            // 2.3 gives the extended header's size less its size field; 2.4 the whole, syncsafe.
            long extSize = version == Version.V3
                    ? ((ext[0] & 0xFFL) << 24 | (ext[1] & 0xFF) << 16 | (ext[2] & 0xFF) << 8 | (ext[3] & 0xFF)) + 4
                    : syncsafe(ext, 0);
            if (extSize < 4 || data.skipBytes((int) (extSize - 4)) != extSize - 4) {
                throw new EOFException("Truncated ID3 extended header");
            }
            frameOffset += (int) extSize;
        }
        return new Id3TagInputStream(name, in, version, size, frameOffset, flags);
    }

    private static long syncsafe(byte[] b, int off) {
        return (b[off] & 0x7FL) << 21 | (b[off + 1] & 0x7F) << 14 | (b[off + 2] & 0x7F) << 7 | (b[off + 3] & 0x7F);
    }

    @Override
    public Version getVersion() {
        return version;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public int getFrameOffset() {
        return frameOffset;
    }

    @Override
    public InputStream getInputStream() {
        return this;
    }

    @Override
    public boolean isSupported() {
        return version != null;
    }

    @Override
    public String toString() {
        return "[ID3 " + name + ", version=" + version + ", size=" + size + ", frames at " + frameOffset + "]";
    }
}
