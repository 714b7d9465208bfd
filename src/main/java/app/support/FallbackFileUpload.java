package app.support;

import java.nio.charset.Charset;

// netty's MixedFileUpload, written from its callers
public class FallbackFileUpload extends MixedHttpData<TextBuffer> implements TextBuffer {

    public FallbackFileUpload(String name, String filename, String contentType, String contentTransferEncoding,
                              Charset charset, long size, long limitSize, String baseDir, boolean deleteOnExit) {
        super(limitSize, baseDir, deleteOnExit, size > limitSize
                ? new UploadFile(name, filename, contentType, contentTransferEncoding, charset, size, baseDir, deleteOnExit)
                : new MemoryFileUpload(name, filename, contentType, contentTransferEncoding, charset, size));
    }

    @Override
    TextBuffer makeDiskData() {
        UploadFile upload = new UploadFile(getName(), asString(), readString(), getEncoding(), getCharset(), writtenBytes(), baseDir, deleteOnExit);
        upload.setSize(position());
        return upload;
    }

    @Override
    public String asString() {
        return wrapped.asString();
    }

    @Override
    public void writeAscii(String filename) {
        wrapped.writeAscii(filename);
    }

    @Override
    public String readString() {
        return wrapped.readString();
    }

    @Override
    public void writeUtf8(String contentType) {
        wrapped.writeUtf8(contentType);
    }

    @Override
    public String getEncoding() {
        return wrapped.getEncoding();
    }

    @Override
    public void writeLine(String contentTransferEncoding) {
        wrapped.writeLine(contentTransferEncoding);
    }
}
