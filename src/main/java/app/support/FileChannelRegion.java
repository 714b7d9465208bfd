package app.support;

import io.netty.util.IllegalReferenceCountException;

import io.netty.util.internal.logging.InternalLogger;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

/**
 * A reference-counted byte range of a file. The channel is opened lazily from the file and closed
 * in deallocate.
 */
public class FileChannelRegion extends AbstractRefCounted implements CountedBuffer {
    private static final InternalLogger LOGGER = LoggerFactory2.getLogger(FileChannelRegion.class);

    private final File file;
    private final long position;
    private final long count;
    private long transferred;
    private FileChannel channel;

    /**
     * The channel stays null until openFile or transferTo opens it.
     */
    public FileChannelRegion(File file, long position, long length) {
        this.file = Preconditions2.checkNotNullWithMessage(file, StringTable.decode(19929));
        this.position = Preconditions2.checkNonNegative(position, StringTable.decode(19930));
        this.count = Preconditions2.checkNonNegative(length, StringTable.decode(19931));
    }

    public FileChannelRegion(FileChannel fileChannel, long position, long count) {
        this.channel = Preconditions2.checkNotNullWithMessage(fileChannel, StringTable.decode(19932));
        this.position = Preconditions2.checkNonNegative(position, StringTable.decode(19933));
        this.count = Preconditions2.checkNonNegative(count, StringTable.decode(19934));
        // No file is kept, so this region works only through the given channel.
        file = null;
    }

    /**
     * position + pending + written equals position + count, so this checks that the whole region
     * still fits in the file. With position 100, count 50 and size 120 it throws.
     */
    static void checkFileSize(FileChannelRegion region, long written) throws IOException {
        long fileSize = region.channel.size();
        long pending = region.count - written;
        if (region.position + pending + written > fileSize) {
            throw new IOException(StringTable.decode(19935) + fileSize + StringTable.decode(19936)
                    + region.count);
        }
    }

    /**
     * Returns {@code true} if the {@link FileChannel} of this region is open.
     */
    public boolean isOpen() {
        return channel != null;
    }

    /**
     * Opens the {@link FileChannel} if it is not open yet and the region is still referenced.
     */
    public void openFile() throws IOException {
        // A released region, with reference count 0, is never reopened.
        if (!isOpen() && refCnt() > 0) {
            channel = new RandomAccessFile(file, StringTable.decode(19938)).getChannel();
        }
    }

    @Override
    public long count() {
        return count;
    }

    /**
     * Returns the position where the data starts in the {@link FileChannel} of this {@link FileChannelRegion}.
     */
    @Override
    public long position() {
        return position;
    }

    @Override
    public long transferred() {
        return transferred;
    }

    @Deprecated
    @Override
    public long bytesTransferred() {
        return transferred;
    }

    /**
     * This method has a side effect of opening the {@link FileChannel} if it is not already open.
     *
     * @return The number of bytes actually written
     */
    @Override
    public long transferTo(WritableByteChannel target, long position) throws IOException {
        // position is relative to the region start, and count is the number of bytes left. With
        // count 100 and position 30, up to 70 bytes are read from file offset this.position + 30.
        long count = this.count - position;
        if (count < 0 || position < 0) {
            throw new IllegalArgumentException(
                    StringTable.decode(19939) + position +
                            StringTable.decode(19940) + (this.count - 1) + ")");
        }
        // An exhausted region returns 0 before the reference check, so this holds even after
        // release.
        if (count == 0) {
            return 0L;
        }
        if (refCnt() == 0) {
            throw new IllegalReferenceCountException(0);
        }
        // Call open to make sure fc is initialized. This is a no-op if it was already open.
        openFile();

        long written = channel.transferTo(this.position + position, count, target);
        // A zero-byte transfer may mean the file shrank; checkFileSize then throws if the region
        // no longer fits.
        if (written > 0) {
            transferred += written;
        } else if (written == 0) {
            // Nothing was written: verify that the file is still long enough.
            checkFileSize(this, position);
        }
        return written;
    }

    @Override
    public void deallocate() {
        FileChannel channel = this.channel;
        if (channel == null) {
            return;
        }

        // The field is cleared before close, so isOpen() is false even if close fails; such a
        // failure is only logged.
        this.channel = null;
        try {
            channel.close();
        } catch (IOException e) {
            LOGGER.warn(StringTable.decode(19937), e);
        }
    }

    /**
     * touch has no effect here and returns this.
     */
    @Override
    public CountedBuffer touch() {
        return this;
    }

    @Override
    public CountedBuffer touch(Object hint) {
        return this;
    }
    
    @Override
    public CountedBuffer retain() {
        // Returns this so callers keep the CountedBuffer type.
        super.retain();
        return this;
    }

    @Override
    public CountedBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }
}
