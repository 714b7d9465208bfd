/*
 * Reference-counted holder that pairs an OpenSslPrivateKey with the native address of a
 * certificate chain and a Java array of the chain. The constructor retains the key. When a release
 * triggers deallocate, the native chain is freed with SSL.freeX509Chain, the address is set to 0,
 * and the key is released once, balancing that retain. Both address getters throw
 * IllegalReferenceCountException once refCnt() is 0 or less. Both touch methods are forwarded to
 * the key.
 */
package app.support;

import io.netty.internal.tcnative.SSL;
import io.netty.util.internal.EmptyArrays;
import io.netty.util.IllegalReferenceCountException;

import java.security.cert.X509Certificate;

/**
 * Default {@link RefCountedEntry} implementation that holds a private key and a native certificate chain.
 */
public final class SslPrivateKeyHolder extends AbstractRefCounted implements RefCountedEntry
{

    final OpenSslPrivateKey key;

    long chainAddress;

    private final X509Certificate[] certificates;


    public SslPrivateKeyHolder(OpenSslPrivateKey key, long chainAddress, X509Certificate[] certificateChain)
    {
        this.key = key;
        this.chainAddress = chainAddress;
        // A null chain becomes the shared empty array, so certificateChain() never returns null.
        this.certificates = certificateChain == null ? EmptyArrays.EMPTY_X509_CERTIFICATES : certificateChain;
        key.retain();
    }

    private void freeChain()
    {
        SSL.freeX509Chain(chainAddress);
        // Zeroed after the free so the field no longer holds the freed address.
        chainAddress = 0;
    }

    @Override
    public RefCountedEntry retain() {
        // Overridden only to return this as a RefCountedEntry; the counting itself stays in the
        // superclass.
        super.retain();
        return this;
    }

    @Override
    public RefCountedEntry retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public RefCountedEntry touch(Object hint) {
        key.touch(hint);
        return this;
    }

    @Override
    public long privateKeyAddress()
    {
        if (refCnt() <= 0)
        {
            throw new IllegalReferenceCountException();
        }
        return key.privateKeyAddress();
    }

    @Override
    public void deallocate() {
        freeChain();
        key.release();
    }

    @Override
    public  X509Certificate[] certificateChain() {
        // Cloning gives each caller its own array, so changing it leaves the stored chain as it
        // was.
        return certificates.clone();
    }

    @Override
    public long chainAddressValue() {
        if (refCnt() <= 0) {
            throw new IllegalReferenceCountException();
        }
        return chainAddress;
    }

    @Override
    public RefCountedEntry touch() {
        key.touch();
        return this;
    }
}
