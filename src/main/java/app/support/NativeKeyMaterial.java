package app.support;

import io.netty.internal.tcnative.SSL;
import io.netty.util.IllegalReferenceCountException;

import java.security.cert.X509Certificate;

/**
 * Key material that owns a native certificate chain and a native private key; both are freed when
 * the last reference is released.
 */
final class NativeKeyMaterial extends AbstractRefCounted implements RefCountedEntry {
    private final X509Certificate[] x509CertificateChain;
    private long chain;
    private long privateKey;

    NativeKeyMaterial(long chain, long privateKey, X509Certificate[] x509CertificateChain) {
        this.chain = chain;
        this.privateKey = privateKey;
        this.x509CertificateChain = x509CertificateChain;
    }

    @Override
    public X509Certificate[] certificateChain() {
        return x509CertificateChain.clone();
    }

    @Override
    public long chainAddressValue() {
        if (refCnt() <= 0) {
            throw new IllegalReferenceCountException();
        }
        return chain;
    }

    @Override
    public long privateKeyAddress() {
        if (refCnt() <= 0) {
            throw new IllegalReferenceCountException();
        }
        return privateKey;
    }

    @Override
    public void deallocate() {
        SSL.freeX509Chain(chain);
        chain = 0;
        SSL.freePrivateKey(privateKey);
        privateKey = 0;
    }

    @Override
    public RefCountedEntry retain() {
        super.retain();
        return this;
    }

    @Override
    public RefCountedEntry retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RefCountedEntry touch() {
        super.touch();
        return this;
    }

    @Override
    public RefCountedEntry touch(Object hint) {
        return this;
    }
}
