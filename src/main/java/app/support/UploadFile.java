package app.support;

import io.netty.channel.ChannelException;

import java.io.IOException;
import java.nio.charset.Charset;

// netty's DiskFileUpload, written from its callers
public class UploadFile extends InMemoryData implements TextBuffer {
    private String filename;
    private String contentType;
    private String contentTransferEncoding;
    private final String baseDir;
    private final boolean deleteOnExit;

    public UploadFile(String name, String filename, String contentType, String contentTransferEncoding, Charset charset, long size, String baseDir, boolean deleteOnExit) {
        super(name, charset, size);
        this.baseDir = baseDir;
        this.deleteOnExit = deleteOnExit;
        writeAscii(filename);
        writeUtf8(contentType);
        writeLine(contentTransferEncoding);
    }

    @Override
    public HttpDataItem.HttpDataType getHttpDataType() {
        return HttpDataItem.HttpDataType.FileUpload;
    }

    @Override
    public String getLabel() {
        return "upload";
    }

    @Override
    public String getKind() {
        return "FUp_";
    }

    @Override
    public String getCategory() {
        return ".tmp";
    }

    @Override
    public String getCharsetName() {
        return baseDir;
    }

    @Override
    public boolean isStrict() {
        return deleteOnExit;
    }

    @Override
    public String asString() {
        return filename;
    }

    @Override
    public void writeAscii(String filename) {
        this.filename = Preconditions2.checkNotNull(filename, "filename");
    }

    @Override
    public String readString() {
        return contentType;
    }

    @Override
    public void writeUtf8(String contentType) {
        this.contentType = Preconditions2.checkNotNull(contentType, "contentType");
    }

    @Override
    public String getEncoding() {
        return contentTransferEncoding;
    }

    @Override
    public void writeLine(String contentTransferEncoding) {
        this.contentTransferEncoding = contentTransferEncoding;
    }

    @Override
    public int compareTo(HttpDataItem o) {
        if (!(o instanceof TextBuffer)) {
            throw new ClassCastException("Cannot compare " + getHttpDataType() + " with " + o.getHttpDataType());
        }
        return HashCompareUtil.compareIgnoreCase(this, (TextBuffer) o);
    }

    @Override
    public TextBuffer copy() {
        ReferenceCountedBuffer2 content = content();
        return replace(content != null ? content.copy() : content);
    }

    @Override
    public TextBuffer duplicate() {
        ReferenceCountedBuffer2 content = content();
        return replace(content != null ? content.duplicate() : content);
    }

    @Override
    public TextBuffer retainedDuplicate() {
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
    public TextBuffer replace(ReferenceCountedBuffer2 content) {
        UploadFile upload = new UploadFile(getName(), filename, contentType, contentTransferEncoding, getCharset(), size, baseDir, deleteOnExit);
        if (content != null) {
            try {
                upload.append(content);
            } catch (IOException e) {
                throw new ChannelException(e);
            }
        }
        upload.setCompleted(isComplete());
        return upload;
    }

    @Override
    public TextBuffer retain() {
        super.retain();
        return this;
    }

    @Override
    public TextBuffer retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public TextBuffer touch() {
        touch(null);
        return this;
    }

    @Override
    public TextBuffer touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
