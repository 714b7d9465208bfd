package app.support;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

/**
 * Form data item whose content is kept in a temporary file (netty's AbstractDiskHttpData, under
 * the name its subclass {@link HttpAttribute} gives it). The file is named from the subclass's
 * label (disk file name), kind (prefix), category (postfix) and directory (getCharsetName); with
 * isStrict it is deleted when the JVM exits.
 */
public abstract class InMemoryData extends HttpBody {
    private File file;
    private boolean isRenamed;
    private FileChannel fileChannel;

    protected InMemoryData(String name, Charset charset, long size) {
        super(name, charset, size);
    }

    /** The disk file name. */
    public abstract String getLabel();

    /** The temporary file prefix. */
    public abstract String getKind();

    /** The base directory, or null for the system one. */
    public abstract String getCharsetName();

    /** The temporary file postfix. */
    public abstract String getCategory();

    /** Whether the file is deleted when the JVM exits. */
    public abstract boolean isStrict();

    private File tempFile() throws IOException {
        String diskFilename = getLabel();
        String postfix = diskFilename != null ? '_' + Integer.toString(diskFilename.hashCode()) : getCategory();
        File dir = getCharsetName() == null ? null : new File(getCharsetName());
        File tmpFile = UnsafeAccess.createTempFile(getKind(), postfix, dir);
        if (isStrict()) {
            tmpFile.deleteOnExit();
        }
        return tmpFile;
    }

    private void checkDefinedSize(long newSize) throws IOException {
        if (definedSize > 0 && definedSize < newSize) {
            throw new IOException("Out of size: " + newSize + " > " + definedSize);
        }
    }

    private FileChannel openChannel(String mode) throws IOException {
        if (fileChannel == null) {
            fileChannel = new RandomAccessFile(file, mode).getChannel();
        }
        return fileChannel;
    }

    /** Replaces the content with the buffer's readable bytes; the buffer is always released. */
    @Override
    public void append(ReferenceCountedBuffer2 buffer) throws IOException {
        Preconditions2.checkNotNull(buffer, "buffer");
        try {
            size = buffer.readableBytes();
            truncate(size);
            checkDefinedSize(size);
            if (file == null) {
                file = tempFile();
            }
            if (buffer.readableBytes() == 0) {
                // An empty content is an empty file.
                if (!file.createNewFile() && file.length() != 0
                        && (!file.delete() || !file.createNewFile())) {
                    throw new IOException("file exists already: " + file);
                }
                return;
            }
            try (RandomAccessFile accessFile = new RandomAccessFile(file, "rw")) {
                accessFile.setLength(0);
                FileChannel channel = accessFile.getChannel();
                ByteBuffer byteBuffer = buffer.asNioBuffer();
                int written = 0;
                while (written < size) {
                    written += channel.write(byteBuffer);
                }
                buffer.asReadOnly(buffer.readerIndex() + written);
                channel.force(false);
            }
            markCompleted();
        } finally {
            buffer.release();
        }
    }

    /** Adds the buffer's readable bytes at the end of the file; the buffer is always released. */
    @Override
    public void writeBuffer(ReferenceCountedBuffer2 buffer, boolean last) throws IOException {
        if (buffer != null) {
            try {
                int localSize = buffer.readableBytes();
                truncate(size + localSize);
                checkDefinedSize(size + localSize);
                if (file == null) {
                    file = tempFile();
                }
                FileChannel channel = openChannel("rw");
                ByteBuffer byteBuffer = buffer.asNioBuffer();
                int written = 0;
                while (byteBuffer.hasRemaining()) {
                    written += channel.write(byteBuffer);
                }
                buffer.asReadOnly(buffer.readerIndex() + written);
                size += written;
            } finally {
                buffer.release();
            }
        }
        if (last) {
            if (file == null) {
                file = tempFile();
            }
            FileChannel channel = openChannel("rw");
            try {
                channel.force(false);
            } finally {
                channel.close();
            }
            fileChannel = null;
            markCompleted();
        } else {
            Preconditions2.checkNotNull(buffer, "buffer");
        }
    }

    /** Takes the file itself as the content. */
    @Override
    public void readFromFile(File src) throws IOException {
        long length = src.length();
        truncate(length);
        this.size = length;
        if (this.file != null) {
            clear();
        }
        this.file = src;
        isRenamed = true;
        markCompleted();
    }

    @Override
    public void readFromStream(InputStream inputStream) throws IOException {
        Preconditions2.checkNotNull(inputStream, "inputStream");
        if (file != null) {
            clear();
        }
        file = tempFile();
        int written = 0;
        try (RandomAccessFile accessFile = new RandomAccessFile(file, "rw")) {
            accessFile.setLength(0);
            FileChannel channel = accessFile.getChannel();
            byte[] bytes = new byte[16384];
            int read;
            while ((read = inputStream.read(bytes)) > 0) {
                written += channel.write(ByteBuffer.wrap(bytes, 0, read));
                truncate(written);
            }
            channel.force(false);
        }
        size = written;
        if (definedSize > 0 && definedSize < size) {
            file.delete();
            file = null;
            checkDefinedSize(size);
        }
        isRenamed = true;
        markCompleted();
    }

    /** Closes the file and deletes it, unless it was handed over by readFromFile or saveTo. */
    @Override
    public void clear() {
        if (fileChannel != null) {
            try {
                fileChannel.force(false);
                fileChannel.close();
            } catch (IOException ignored) {
                // the file goes anyway
            }
            fileChannel = null;
        }
        if (!isRenamed) {
            if (file != null && file.exists()) {
                file.delete();
            }
            file = null;
        }
    }

    @Override
    public byte[] readBytes() throws IOException {
        return file == null ? new byte[0] : readFrom(file);
    }

    @Override
    public ReferenceCountedBuffer2 contentCopy() throws IOException {
        return file == null ? BufferFactory6.EMPTY_BUFFER : BufferFactory6.wrap(readFrom(file));
    }

    /** The next length bytes of the file, read from where the last call stopped. */
    @Override
    public ReferenceCountedBuffer2 readBuffer(int length) throws IOException {
        if (file == null || length == 0) {
            return BufferFactory6.EMPTY_BUFFER;
        }
        FileChannel channel = openChannel("r");
        int read = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        try {
            while (read < length) {
                int now = channel.read(byteBuffer);
                if (now == -1) {
                    channel.close();
                    fileChannel = null;
                    break;
                }
                read += now;
            }
        } catch (IOException e) {
            channel.close();
            fileChannel = null;
            throw e;
        }
        return read == 0 ? BufferFactory6.EMPTY_BUFFER : BufferFactory6.wrap(byteBuffer.array(), 0, read);
    }

    @Override
    public String readText() throws IOException {
        return readString(ByteConstants.charset);
    }

    @Override
    public String readString(Charset encoding) throws IOException {
        if (file == null) {
            return "";
        }
        return new String(readFrom(file), encoding == null ? ByteConstants.charset : encoding);
    }

    /** Held in a file, not in memory. */
    @Override
    public boolean isEmpty() {
        return false;
    }

    /** Moves the file to dest, copying it when a rename is refused. */
    @Override
    public boolean saveTo(File dest) throws IOException {
        Preconditions2.checkNotNull(dest, "dest");
        if (file == null) {
            throw new IOException("No file defined so cannot be renamed");
        }
        if (!file.renameTo(dest)) {
            long position = 0;
            try (RandomAccessFile in = new RandomAccessFile(file, "r");
                 RandomAccessFile out = new RandomAccessFile(dest, "rw")) {
                FileChannel inChannel = in.getChannel();
                FileChannel outChannel = out.getChannel();
                while (position < size) {
                    position += inChannel.transferTo(position, size - position, outChannel);
                }
            }
            if (position != size) {
                dest.delete();
                return false;
            }
            file.delete();
        }
        file = dest;
        isRenamed = true;
        return true;
    }

    private static byte[] readFrom(File src) throws IOException {
        long srcSize = src.length();
        if (srcSize > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("File too big to be loaded in memory");
        }
        byte[] array = new byte[(int) srcSize];
        try (RandomAccessFile accessFile = new RandomAccessFile(src, "r")) {
            FileChannel channel = accessFile.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.wrap(array);
            int read = 0;
            while (read < srcSize) {
                read += channel.read(byteBuffer);
            }
        }
        return array;
    }

    @Override
    public File toFile() {
        return file;
    }

    @Override
    public FileByteBuf touch() {
        return this;
    }

    @Override
    public FileByteBuf touch(Object hint) {
        return this;
    }
}
