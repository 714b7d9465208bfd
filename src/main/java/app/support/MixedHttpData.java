package app.support;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

// netty's AbstractMixedHttpData, written from its callers
abstract class MixedHttpData<D extends FileByteBuf> extends AbstractRefCounted implements FileByteBuf {
    final String baseDir;
    final boolean deleteOnExit;
    D wrapped;
    private final long limitSize;

    MixedHttpData(long limitSize, String baseDir, boolean deleteOnExit, D initial) {
        this.limitSize = limitSize;
        this.baseDir = baseDir;
        this.deleteOnExit = deleteOnExit;
        this.wrapped = initial;
    }

    abstract D makeDiskData();

    private void toDisk() {
        if (wrapped instanceof ByteBufBody) {
            wrapped.release();
            wrapped = makeDiskData();
        }
    }

    @Override
    public long position() {
        return wrapped.position();
    }

    @Override
    public void setSize(long maxSize) {
        wrapped.setSize(maxSize);
    }

    @Override
    public ReferenceCountedBuffer2 content() {
        return wrapped.content();
    }

    @Override
    public void truncate(long newSize) throws IOException {
        wrapped.truncate(newSize);
    }

    @Override
    public long writtenBytes() {
        return wrapped.writtenBytes();
    }

    @Override
    public Charset getCharset() {
        return wrapped.getCharset();
    }

    @Override
    public void setCharset(Charset charset) {
        wrapped.setCharset(charset);
    }

    @Override
    public String getName() {
        return wrapped.getName();
    }

    @Override
    public void writeBuffer(ReferenceCountedBuffer2 buffer, boolean last) throws IOException {
        if (wrapped instanceof ByteBufBody) {
            try {
                truncate(wrapped.size() + buffer.writerIndex());
                if (wrapped.size() + buffer.writerIndex() > limitSize) {
                    D diskData = makeDiskData();
                    ReferenceCountedBuffer2 data = wrapped.contentCopy();
                    if (data != null && data.isReadable()) {
                        diskData.writeBuffer(data.retain(), false);
                    }
                    wrapped.release();
                    wrapped = diskData;
                }
            } catch (IOException e) {
                buffer.release();
                throw e;
            }
        }
        wrapped.writeBuffer(buffer, last);
    }

    @Override
    public void deallocate() {
        clear();
    }

    @Override
    public void clear() {
        wrapped.clear();
    }

    @Override
    public byte[] readBytes() throws IOException {
        return wrapped.readBytes();
    }

    @Override
    public ReferenceCountedBuffer2 contentCopy() throws IOException {
        return wrapped.contentCopy();
    }

    @Override
    public ReferenceCountedBuffer2 readBuffer(int sizeLimit) throws IOException {
        return wrapped.readBuffer(sizeLimit);
    }

    @Override
    public String readText() throws IOException {
        return wrapped.readText();
    }

    @Override
    public String readString(Charset charset) throws IOException {
        return wrapped.readString(charset);
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    @Override
    public long size() {
        return wrapped.size();
    }

    @Override
    public boolean saveTo(File dest) throws IOException {
        return wrapped.saveTo(dest);
    }

    @Override
    public File toFile() throws IOException {
        return wrapped.toFile();
    }

    @Override
    public void append(ReferenceCountedBuffer2 buffer) throws IOException {
        try {
            truncate(buffer.writerIndex());
        } catch (IOException e) {
            buffer.release();
            throw e;
        }
        if (buffer.writerIndex() > limitSize) {
            toDisk();
        }
        wrapped.append(buffer);
    }

    @Override
    public void readFromFile(File src) throws IOException {
        truncate(src.length());
        if (src.length() > limitSize) {
            toDisk();
        }
        wrapped.readFromFile(src);
    }

    @Override
    public void readFromStream(InputStream inputStream) throws IOException {
        toDisk();
        wrapped.readFromStream(inputStream);
    }

    @Override
    public boolean isComplete() {
        return wrapped.isComplete();
    }

    @Override
    public HttpDataItem.HttpDataType getHttpDataType() {
        return wrapped.getHttpDataType();
    }

    @Override
    public int compareTo(HttpDataItem o) {
        return wrapped.compareTo(o);
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return wrapped.equals(obj);
    }

    @Override
    public String toString() {
        return "Mixed: " + wrapped;
    }

    @SuppressWarnings("unchecked")
    @Override
    public D copy() {
        return (D) wrapped.copy();
    }

    @SuppressWarnings("unchecked")
    @Override
    public D duplicate() {
        return (D) wrapped.duplicate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public D retainedDuplicate() {
        return (D) wrapped.retainedDuplicate();
    }

    @SuppressWarnings("unchecked")
    @Override
    public D replace(ReferenceCountedBuffer2 content) {
        return (D) wrapped.replace(content);
    }

    @SuppressWarnings("unchecked")
    @Override
    public D touch() {
        wrapped.touch();
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public D touch(Object hint) {
        wrapped.touch(hint);
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public D retain() {
        super.retain();
        return (D) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public D retain(int increment) {
        super.retain(increment);
        return (D) this;
    }
}
