/*
 * Bridges a native TLS certificate request to a KeyMaterialSelector. handle looks up the
 * connection for the native ssl pointer in EntryStore. It turns the key-type bytes into names and
 * the DER principals into X500Principal issuers, then hands both to the selector. Failures are
 * stored on the connection and rethrown.
 */
package app.support;

import io.netty.internal.tcnative.CertificateCallback;
import io.netty.util.internal.EmptyArrays;

import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLException;
import javax.security.auth.x500.X500Principal;

public final class TlsCertificateCallback implements CertificateCallback {
    private final EntryStore sessionRegistry;
    private final KeyMaterialSelector certHandler;

    TlsCertificateCallback(EntryStore sessionRegistry, KeyMaterialSelector certHandler) {
        this.sessionRegistry = sessionRegistry;
        this.certHandler = certHandler;
    }

    /**
     * Five byte codes map to StringTable names; any other byte gives null.
     */
    private static String toCertTypeName(byte keyType) {
        switch (keyType) {
            case 1:
                return StringTable.decode(61671);
            case 3:
                return StringTable.decode(61670);
            case 64:
                return StringTable.decode(61669);
            case 65:
                return StringTable.decode(61668);
            case 66:
                return StringTable.decode(61667);
            default:
                return null;
        }
    }

    /**
     * A null array yields SslDefaults.KEY_TYPES. Unknown bytes are dropped, so {1, 2, 64} yields
     * two names.
     */
    private static Set<String> toCertTypeNames(byte[] keyTypeBytes) {
        if (keyTypeBytes == null) {
            return SslDefaults.KEY_TYPES;
        }
        Set<String> types = new HashSet<>(keyTypeBytes.length);
        for (byte keyTypeByte : keyTypeBytes) {
            String clientKeyType = toCertTypeName(keyTypeByte);
            if (clientKeyType != null) {
                types.add(clientKeyType);
            }
        }
        return types;
    }

    @Override // io.netty.internal.tcnative.CertificateCallback
    public void handle(long ssl, byte[] keyTypeBytes, byte[][] asn1DerEncodedPrincipals) throws Exception {
        PeerConnection handler = this.sessionRegistry.findEntry(ssl);
        // No registered connection means nothing to choose for, so it returns without error.
        if (handler == null) {
            return;
        }
        try {
            String[] keyTypes = toCertTypeNames(keyTypeBytes).toArray(EmptyArrays.EMPTY_STRINGS);
            // Stays null when the peer sent no principal list, and the selector then receives
            // null.
            X500Principal[] issuers = null;
            if (asn1DerEncodedPrincipals != null) {
                issuers = new X500Principal[asn1DerEncodedPrincipals.length];
                for (int i = 0; i < asn1DerEncodedPrincipals.length; i++) {
                    issuers[i] = new X500Principal(asn1DerEncodedPrincipals[i]);
                }
            }
            this.certHandler.apply(handler, keyTypes, issuers);
        } catch (Throwable cause) {
            handler.setHandshakeFailure(cause);
            // Exceptions propagate unchanged. Errors and other throwables are wrapped in
            // SSLException, because handle may only throw Exception.
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw new SSLException(cause);
        }
    }
}
