package com.peltara.scan.file.media.iso;

import com.google.common.base.Charsets;
import com.google.common.primitives.UnsignedInts;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Represents an ISO media file box or atom.
 */
public final class IsoBox {
    public final int depth;
    public final BoxType boxType;
    public final String fourCc;
    public final InputStream stream;
    public final IsoMediaSource source;
    /**
     * Not final: BoxReader shrinks it when a child claims more bytes than its parent has left.
     */
    public long size;

    public final int headerSize;
    public final long offset;
    public final IsoBox parent;

    /**
     * The root pseudo-box spans the whole source with no header, so its first child starts at
     * offset 0.
     */
    public IsoBox(final IsoMediaSource source) throws IOException {
        this(source, source.getInputStream(), BoxType.ROOT.fourCc(), BoxType.ROOT, null,
                source.getLength(), 0, 0);
    }

    public IsoBox(
            final IsoMediaSource source,
            final InputStream stream,
            final String fourCc,
            final BoxType boxType,
            final IsoBox parent,
            final long size,
            final int headerSize,
            final long offset) {
        this.source = source;
        this.stream = stream;
        this.fourCc = fourCc;
        this.boxType = boxType;
        this.parent = parent;
        this.size = size;
        this.headerSize = headerSize;
        this.offset = offset;
        this.depth = parent == null ? 0 : parent.getDepth() + 1;
    }

    /**
     * Reads the next box from the reader.
     *
     * @param source media source
     * @param reader stream positioned at the next box
     * @param parentBox parent iso box within box tree
     * @param position offset of the box to read
     * @return the box read
     * @throws IOException if the box cannot be read
     */
    public static IsoBox read(
            final IsoMediaSource source,
            final BufferedInputStream reader,
            final IsoBox parentBox,
            long position)
            throws IOException {
        final DataInputStream dataStream = new DataInputStream(reader);
        long boxSize;
        int headerSize = 8;
        final byte[] fourcc = new byte[4];
        do {
            // The 32-bit size is unsigned, so 0xFFFFFFFF reads as 4294967295, not -1.
            boxSize = UnsignedInts.toLong(dataStream.readInt());
            // Size 1 means a 64-bit size follows the fourcc. The header then grows to 16 bytes, so
            // anything under 16 is invalid, negatives included.
            if (1 == boxSize) {
                dataStream.readFully(fourcc);
                boxSize = dataStream.readLong();
                headerSize += 8;
                if (16 > boxSize) {
                    throw new BoxSizeException("Large format size is smaller than minimum required");
                }
            } else if (boxSize == 0) {
                // At top level, size 0 means the box runs to the end of the source. If the length
                // is unknown, it is treated as unbounded.
                if (parentBox.boxType == BoxType.ROOT) {
                    // Special case for terminal atom in a file.
                    dataStream.readFully(fourcc);
                    if (0 < source.getLength()) {
                        boxSize = source.getLength() - position;// Rest of the source.
                    } else {
                        boxSize = Long.MAX_VALUE;
                    }
                } else {
                    // Skip the empty size field and read again.
                    position += 4;
                }
            } else {
                dataStream.readFully(fourcc);
            }
        } while (boxSize == 0);
        // Sanity check.
        if (boxSize < headerSize) {
            throw new BoxSizeException("Unexpected truncated box size: " + boxSize);
        }

        final String fourCc = new String(fourcc, Charsets.US_ASCII);
        if (fourCc.length() != 4) {
            throw new IllegalArgumentException("FourCC is not four characters in length");
        }
        BoxType boxType;
        try {
            // valueOf needs an exact, case-sensitive match to a constant name.
            boxType = BoxType.valueOf(fourCc);
        } catch (final IllegalArgumentException e) {
            // Types without a constant get the wildcard type.
            boxType = BoxType.WILDCARD;
        }
        // Kind 3 boxes are containers with 28 bytes before their children. Counting them in the
        // header keeps the payload size and the first child offset correct.
        if (boxType.kind == 3) {
            // Skip preamble data of this box kind.
            dataStream.skip(28);
            headerSize += 28;
        }
        final IsoBox box =
                new IsoBox(source, reader, fourCc, boxType, parentBox, boxSize, headerSize, position);
        return box;
    }

    /**
     * @return Size of box content in bytes.
     */
    public final long getPayloadSize() {
        // For example, size 24 with an 8-byte header gives a 16-byte payload.
        return size - headerSize;
    }

    public final int getDepth() {
        return depth;
    }

    public final int getHeaderSize() {
        return headerSize;
    }

    public final long getOffset() {
        return offset;
    }

    public final boolean isContainer() {
        return boxType.kind == 2 || boxType.kind == 3;
    }

    @Override
    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        for (int d = 0; d < depth; d++) {
            sb.append("  ");
        }
        sb.append("[")
                .append(fourCc + ", " + boxType.name())
                .append(", " + size)
                .append(", offset = " + offset)
                .append(", parent = " + (parent == null ? "null" : parent.boxType.name()))
                .append("]");
        return sb.toString();
    }

    public static final class BoxSizeException extends IOException {
        public BoxSizeException(final String message) {
            super(message);
        }
    }
}
