package app.support;

import javax.net.ssl.X509KeyManager;

/**
 * What an initialised key manager factory keeps: the chosen key manager, the key password and the
 * key store's aliases, from which it builds key material loaded up front for every alias.
 */
final class KeyManagerState {
    final X509KeyManager keyManager;
    private final String password;
    private final Iterable<String> aliases;

    KeyManagerState(X509KeyManager keyManager, String password, Iterable<String> aliases) {
        this.keyManager = keyManager;
        this.password = password;
        this.aliases = aliases;
    }

    BaseKeyManager materialProvider() {
        return new CachingKeyManager2(keyManager, password, aliases);
    }
}
