/*
 * Turns the certificate chain and private key that an X509KeyManager holds for an alias into
 * native objects through tcnative's SSL calls. The certificates are encoded to PEM, copied into a
 * native BIO and parsed. Keys are also written to a BIO and parsed with the stored password,
 * unless the key is an OpenSslPrivateKey, which builds the material itself. Each BIO is freed in a
 * finally block, and so is each parsed pointer that has not passed to the returned entry. The
 * static loaders parse and then free everything, so their only lasting effect is an SSLException
 * when parsing fails.
 */
package app.support;

import io.netty.internal.tcnative.SSL;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.X509KeyManager;

public class BaseKeyManager {

    private final X509KeyManager keyManager;
    private final String keyPassword;

    BaseKeyManager(X509KeyManager keyManager, String keyPassword) {
        this.keyManager = keyManager;
        this.keyPassword = keyPassword;
    }

    /**
     * A null key returns at once. Otherwise the BIO and the parsed key are both freed before
     * return, and any failure becomes an SSLException that names the key's format.
     */
    private static void loadPrivateKey(PrivateKey key, String keyPassword) throws SSLException {
        if (key == null) {
            return;
        }

        long keyBio = 0;
        long keyPtr = 0;
        try {
            keyBio = KeyManagers.toBio(Allocator.DEFAULT, key);
            keyPtr = SSL.parsePrivateKey(keyBio, keyPassword);
        } catch (Exception e) {
            throw new SSLException(StringTable.decode(56399) +
                    key.getFormat(), e);
        } finally {
            SSL.freeBIO(keyBio);
            if (keyPtr != 0) {
                SSL.freePrivateKey(keyPtr);
            }
        }
    }

    /**
     * A null or empty chain is skipped. The PEM holder is retained for the BIO copy and released
     * once in the finally, after the BIO and the parsed chain are freed.
     */
    private static void loadCertificateChain(X509Certificate[] certificateChain) throws SSLException {
        if (certificateChain == null || certificateChain.length == 0) {
            return;
        }
        long chainBio = 0;
        long chainPtr = 0;
        SensitiveBufferHolder pem = null;
        try {
            pem = PemX509Certificate.toPEM(Allocator.DEFAULT, true, certificateChain);
            chainBio = KeyManagers.toBio(Allocator.DEFAULT, pem.retain());
            chainPtr = SSL.parseX509Chain(chainBio);
        } catch (Exception e) {
            throw new SSLException(StringTable.decode(56400), e);
        } finally {
            SSL.freeBIO(chainBio);
            if (chainPtr != 0) {
                SSL.freeX509Chain(chainPtr);
            }
            if (pem != null) {
                pem.release();
            }
        }
    }

    /**
     * The chain is checked first, so a bad chain throws before the key is looked at.
     */
    static void loadKeyMaterial(
            X509Certificate[] keyCertChain,
            PrivateKey key,
            String keyPassword) throws SSLException {
        loadCertificateChain(keyCertChain);
        loadPrivateKey(key, keyPassword);
    }

    /**
     * Returns null when the alias has no chain. A null key is not parsed and leaves pkeyPtr at
     * zero, so the resulting NativeKeyMaterial holds only the chain.
     */
    public RefCountedEntry newKeyMaterial2(Allocator alloc, String alias) throws Exception {
        X509Certificate[] certChain = keyManager.getCertificateChain(alias);
        if (certChain == null || certChain.length == 0) {
            return null;
        }
        PrivateKey key = keyManager.getPrivateKey(alias);

        SensitiveBufferHolder pem = PemX509Certificate.toPEM(alloc, true, certChain);
        long keyBio = 0;
        long chainBio = 0;
        long certChainPtr = 0;
        long pkeyPtr = 0;
        try {
            chainBio = KeyManagers.toBio(alloc, pem.retain());
            certChainPtr = SSL.parseX509Chain(chainBio);
            RefCountedEntry keyMaterial;
            // An OpenSslPrivateKey builds the entry from the parsed chain itself, so no key BIO or
            // parsed key is made on this path.
            if (key instanceof OpenSslPrivateKey) {
                pkeyPtr = 0;
                keyMaterial = ((OpenSslPrivateKey) key).newKeyMaterial(
                        certChainPtr,
                        certChain);
            }
            else {
                keyBio = KeyManagers.toBio(alloc, key);
                if (key == null) {
                    pkeyPtr = 0;
                }
                else {
                    pkeyPtr = SSL.parsePrivateKey(keyBio, keyPassword);
                }
                keyMaterial = new NativeKeyMaterial(
                        certChainPtr,
                        pkeyPtr,
                        certChain);
            }
            // The key material now owns the native chain and key.
            certChainPtr = 0;
            pkeyPtr = 0;
            return keyMaterial;
        } finally {
            // If something throws before the pointers are zeroed, this block frees the chain and
            // key parsed so far.
            SSL.freeBIO(chainBio);
            SSL.freeBIO(keyBio);
            if (certChainPtr != 0) {
                SSL.freeX509Chain(certChainPtr);
            }
            if (pkeyPtr != 0) {
                SSL.freePrivateKey(pkeyPtr);
            }
            pem.release();
        }
    }

    /**
     * A no-op, since this class owns no native handles between calls.
     */
    public void release4() {
        // Nothing to release.
    }

    X509KeyManager getKeyManager() {
        return keyManager;
    }
}
