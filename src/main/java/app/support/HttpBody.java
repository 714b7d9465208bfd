package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * Base of a form data item (netty's AbstractHttpData): its name, charset, sizes and completion
 * state. The content itself is held by the subclass, in memory as {@link ByteBufBody} holds it.
 * The size limit (position/setSize) is -1, no limit, until set.
 */
public abstract class HttpBody extends AbstractRefCounted implements FileByteBuf {
    private static final Pattern STRIP_PATTERN = Pattern.compile("(?:^\\s+|\\s+$|\\n)");
    private static final Pattern REPLACE_PATTERN = Pattern.compile("[\\r\\t]");

    private final String name;
    protected long definedSize;
    protected long size;
    private Charset charset = ByteConstants.charset;
    private boolean completed;
    private long maxSize = -1;

    protected HttpBody(String name, Charset charset, long size) {
        Preconditions2.checkNotNull(name, "name");
        // Tabs and carriage returns become spaces; line feeds and outer blanks are dropped.
        name = REPLACE_PATTERN.matcher(name).replaceAll(" ");
        name = STRIP_PATTERN.matcher(name).replaceAll("");
        if (name.isEmpty()) {
            throw new IllegalArgumentException("empty name");
        }
        this.name = name;
        if (charset != null) {
            setCharset(charset);
        }
        this.definedSize = size;
    }

    @Override
    public long position() {
        return maxSize;
    }

    @Override
    public void setSize(long maxSize) {
        this.maxSize = maxSize;
    }

    /** Throws when newSize passes the size limit. */
    @Override
    public void truncate(long newSize) throws IOException {
        if (maxSize >= 0 && newSize > maxSize) {
            throw new IOException("Size exceed allowed maximum capacity");
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    protected void markCompleted() {
        setCompleted(true);
    }

    protected void setCompleted(boolean completed) {
        this.completed = completed;
    }

    @Override
    public Charset getCharset() {
        return charset;
    }

    @Override
    public void setCharset(Charset charset) {
        this.charset = Preconditions2.checkNotNull(charset, "charset");
    }

    @Override
    public long size() {
        return size;
    }

    @Override
    public long writtenBytes() {
        return definedSize;
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        try {
            return contentCopy();
        } catch (IOException e) {
            throw new ChannelException(e);
        }
    }

    @Override
    public void deallocate() {
        clear();
    }

    @Override
    public FileByteBuf retain() {
        super.retain();
        return this;
    }

    @Override
    public FileByteBuf retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public abstract FileByteBuf touch();

    @Override
    public abstract FileByteBuf touch(Object hint);
}
