package app.support;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;

/**
 * The keystore contract of KeyStoreHelper and KeyStoreCrypto, written from them and from CryptoHelper's calls. It is
 * LocaleAware (whose keystore helpers its implementers use), plus the signature engine, the public key of a stored
 * pair and its removal.
 */
public interface SecureStore extends LocaleAware {

    default Signature getSignature(String algorithm, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        return Signature.getInstance(algorithm, provider);
    }

    /**
     * The PEM text of the public key stored under the alias for this type, or null where there is no such pair.
     */
    default String getPublicKey(SecureType type, String alias) {
        KeyStore.PrivateKeyEntry entry = getPrivateKeyEntry(buildKeyName(alias, type));
        if (entry == null || entry.getCertificate() == null) {
            return null;
        }
        return PublicKeyEncoder.INSTANCE.toPem(entry.getCertificate().getPublicKey());
    }

    /**
     * Removes the pair stored under the alias for this type; a keystore failure leaves it in place.
     */
    default void deleteKey(SecureType type, String alias) {
        try {
            KeyStore keyStore = KeyStore.getInstance(StringTable.decode(4186));
            keyStore.load(null);
            keyStore.deleteEntry(buildKeyName(alias, type));
        } catch (Exception e) {
            ErrorLogger2.INSTANCE.log(e);
        }
    }
}
