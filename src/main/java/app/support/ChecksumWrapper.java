package app.support;

import java.util.zip.Checksum;

/**
 * Adapts a java.util.zip.Checksum to ChecksumBase. Every call goes straight to the wrapped
 * instance, which holds the running value.
 */
public class ChecksumWrapper extends ChecksumBase {

    protected final Checksum checksum;
    ChecksumWrapper(Checksum checksum) {
        this.checksum = checksum;
    }

    @Override
    public long getValue() {
        return checksum.getValue();
    }

    @Override
    public void reset() {
        checksum.reset();
    }

    @Override
    public void update(int b) {
        checksum.update(b);
    }

    @Override
    public void update(byte[] b, int off, int len) {
        checksum.update(b, off, len);
    }
}
