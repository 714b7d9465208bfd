package app.support;

import io.netty.internal.tcnative.SSL;
import io.netty.util.IllegalReferenceCountException;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * A private key held natively by OpenSSL, known only by its address, so it has no encoding. The
 * native key is freed when the last reference is released.
 */
final class OpenSslPrivateKey extends AbstractRefCounted implements PrivateKey {
    private long privateKeyAddress;

    OpenSslPrivateKey(long privateKeyAddress) {
        this.privateKeyAddress = privateKeyAddress;
    }

    @Override
    public String getAlgorithm() {
        return "unknown";
    }

    @Override
    public String getFormat() {
        return null;
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }

    long privateKeyAddress() {
        if (refCnt() <= 0) {
            throw new IllegalReferenceCountException();
        }
        return privateKeyAddress;
    }

    @Override
    public void deallocate() {
        SSL.freePrivateKey(privateKeyAddress);
        privateKeyAddress = 0;
    }

    @Override
    public OpenSslPrivateKey retain() {
        super.retain();
        return this;
    }

    @Override
    public OpenSslPrivateKey retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public OpenSslPrivateKey touch() {
        super.touch();
        return this;
    }

    @Override
    public OpenSslPrivateKey touch(Object hint) {
        return this;
    }

    /**
     * Releases every reference, which frees the native key.
     */
    @Override
    public void destroy() {
        release(refCnt());
    }

    @Override
    public boolean isDestroyed() {
        return refCnt() == 0;
    }

    /**
     * Key material that pairs this key with the native certificate chain at chainAddress; it
     * holds a reference to this key until it is released itself.
     */
    RefCountedEntry newKeyMaterial(long chainAddress, X509Certificate... chain) {
        return new SslPrivateKeyHolder(this, chainAddress, chain);
    }
}
