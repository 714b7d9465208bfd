package app.support;

import java.security.cert.X509Certificate;

/**
 * Native key material for an SSL context: the certificate chain and the private key as native
 * addresses, freed when the last reference is released.
 */
public interface RefCountedEntry extends ReferenceCounted {
    X509Certificate[] certificateChain();

    long chainAddressValue();

    long privateKeyAddress();

    @Override
    RefCountedEntry retain();

    @Override
    RefCountedEntry retain(int increment);

    @Override
    RefCountedEntry touch();

    @Override
    RefCountedEntry touch(Object hint);
}
