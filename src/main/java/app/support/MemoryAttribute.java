package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.nio.charset.Charset;

// netty's MemoryAttribute, written from its callers
public class MemoryAttribute extends ByteBufBody implements MutableContent {

    public MemoryAttribute(String name) {
        this(name, 0, ByteConstants.charset);
    }

    public MemoryAttribute(String name, long definedSize) {
        this(name, definedSize, ByteConstants.charset);
    }

    public MemoryAttribute(String name, long definedSize, Charset charset) {
        super(name, charset, definedSize);
    }

    public MemoryAttribute(String name, String value, Charset charset) throws IOException {
        super(name, charset, 0);
        writeText(value);
    }

    @Override
    public HttpDataItem.HttpDataType getHttpDataType() {
        return HttpDataItem.HttpDataType.Attribute;
    }

    @Override
    public String readText2() {
        return new String(readBytes(), getCharset());
    }

    @Override
    public void writeText(String value) throws IOException {
        Preconditions2.checkNotNull(value, "value");
        byte[] bytes = value.getBytes(getCharset());
        truncate(bytes.length);
        ReferenceCountedBuffer2 buffer = BufferFactory6.wrap(bytes);
        if (definedSize > 0) {
            definedSize = buffer.writerIndex();
        }
        append(buffer);
    }

    @Override
    public void writeBuffer(ReferenceCountedBuffer2 buffer, boolean last) throws IOException {
        long newSize = size + buffer.writerIndex();
        try {
            truncate(newSize);
        } catch (IOException e) {
            buffer.release();
            throw e;
        }
        if (definedSize > 0 && definedSize < newSize) {
            definedSize = newSize;
        }
        super.writeBuffer(buffer, last);
    }

    @Override
    public int hashCode() {
        return HashCompareUtil.hashIgnoreCase(getName());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableContent && getName().equalsIgnoreCase(((MutableContent) o).getName());
    }

    @Override
    public int compareTo(HttpDataItem other) {
        if (!(other instanceof MutableContent)) {
            throw new ClassCastException("Cannot compare " + getHttpDataType() + " with " + other.getHttpDataType());
        }
        return getName().compareToIgnoreCase(other.getName());
    }

    @Override
    public String toString() {
        return getName() + '=' + readText2();
    }

    @Override
    public MutableContent copy() {
        ReferenceCountedBuffer2 content = content();
        return replace(content != null ? content.copy() : null);
    }

    @Override
    public MutableContent duplicate() {
        ReferenceCountedBuffer2 content = content();
        return replace(content != null ? content.duplicate() : null);
    }

    @Override
    public MutableContent retainedDuplicate() {
        ReferenceCountedBuffer2 content = content();
        if (content == null) {
            return replace(null);
        }
        ReferenceCountedBuffer2 duplicate = content.retainedDuplicate();
        try {
            return replace(duplicate);
        } catch (Throwable e) {
            duplicate.release();
            throw e;
        }
    }

    @Override
    public MutableContent replace(ReferenceCountedBuffer2 content) {
        MemoryAttribute attr = new MemoryAttribute(getName());
        attr.setCharset(getCharset());
        if (content != null) {
            try {
                attr.append(content);
            } catch (IOException e) {
                throw new ChannelException(e);
            }
        }
        attr.setCompleted(isComplete());
        return attr;
    }

    @Override
    public MutableContent retain() {
        super.retain();
        return this;
    }

    @Override
    public MutableContent retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public MutableContent touch() {
        touch(null);
        return this;
    }

    @Override
    public MutableContent touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
