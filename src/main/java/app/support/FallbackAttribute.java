package app.support;

import java.io.IOException;
import java.nio.charset.Charset;

// netty's MixedAttribute, written from its callers
public class FallbackAttribute extends MixedHttpData<MutableContent> implements MutableContent {

    public FallbackAttribute(String name, long limitSize, Charset charset, String baseDir, boolean deleteOnExit) {
        this(name, 0, limitSize, charset, baseDir, deleteOnExit);
    }

    public FallbackAttribute(String name, long definedSize, long limitSize, Charset charset, String baseDir, boolean deleteOnExit) {
        super(limitSize, baseDir, deleteOnExit, new MemoryAttribute(name, definedSize, charset));
    }

    public FallbackAttribute(String name, String value, long limitSize, Charset charset, String baseDir, boolean deleteOnExit) {
        super(limitSize, baseDir, deleteOnExit, fromValue(name, value, limitSize, charset, baseDir, deleteOnExit));
    }

    private static MutableContent fromValue(String name, String value, long limitSize, Charset charset, String baseDir, boolean deleteOnExit) {
        try {
            if (value.length() > limitSize) {
                try {
                    return new HttpAttribute(name, value, charset, baseDir, deleteOnExit);
                } catch (IOException e) {
                    // back to memory
                }
            }
            return new MemoryAttribute(name, value, charset);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    MutableContent makeDiskData() {
        HttpAttribute attribute = new HttpAttribute(getName(), writtenBytes(), baseDir, deleteOnExit);
        attribute.setSize(position());
        return attribute;
    }

    @Override
    public void writeText(String text) throws IOException {
        wrapped.writeText(text);
    }

    @Override
    public String readText2() throws IOException {
        return wrapped.readText2();
    }
}
