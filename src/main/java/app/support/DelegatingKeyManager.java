/*
 * Adapts a plain X509KeyManager to the X509ExtendedKeyManager API so that SSLEngine-based TLS
 * handshakes can use it. Every method forwards to the one wrapped manager and returns its answer
 * unchanged. The two engine variants map onto the socket-based choose methods with a null socket,
 * so any choice the delegate bases on the socket sees none. Apart from the delegate, the wrapper
 * keeps no state.
 */
package app.support;

import io.netty.util.internal.SuppressJava6Requirement;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509KeyManager;

@SuppressJava6Requirement(reason = "Usage guarded by java version check")
public final class DelegatingKeyManager extends X509ExtendedKeyManager {

    /**
     * Set once at construction; every call is forwarded here.
     */
    private final X509KeyManager valueOperator;

    /**
     * Package-private, so only code in app.support can create the wrapper.
     */
    DelegatingKeyManager(X509KeyManager valueOperator) {
        // The delegate passes through Preconditions2.checkNotNull, with a message looked up from
        // StringTable, before it is stored.
        this.valueOperator = Preconditions2.checkNotNull(valueOperator, StringTable.decode(44551));
    }

    @Override
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
        // The socket is passed through as given, unlike the engine variants below.
        return valueOperator.chooseClientAlias(keyType, issuers, socket);
    }

    @Override
    public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
        // The wrapped manager has no engine variant, so no socket is passed.
        return valueOperator.chooseClientAlias(keyType, issuers, null);
    }

    @Override
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        // The wrapped manager has no engine variant, so no socket is passed.
        return valueOperator.chooseServerAlias(keyType, issuers, null);
    }

    @Override
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return valueOperator.chooseServerAlias(keyType, issuers, socket);
    }

    @Override
    public X509Certificate[] getCertificateChain(String alias) {
        // The delegate's array is returned as is; this wrapper makes no copy of it.
        return valueOperator.getCertificateChain(alias);
    }

    @Override
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return valueOperator.getClientAliases(keyType, issuers);
    }

    @Override
    public PrivateKey getPrivateKey(String alias) {
        return valueOperator.getPrivateKey(alias);
    }

    @Override
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return valueOperator.getServerAliases(keyType, issuers);
    }
}
