package app.support;

/**
 * What the two key stores (KeyStoreCrypto for RSA, KeyStoreHelper for EC) have in common for
 * CryptoHelper: the public key of an alias, read whichever algorithm was recorded.
 */
public interface SecureStore {
    String getPublicKey(LocaleAware.SecureType type, String alias);
}
