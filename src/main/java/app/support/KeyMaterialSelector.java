package app.support;

import javax.net.ssl.SSLException;
import javax.security.auth.x500.X500Principal;

/**
 * Picks the key and certificate chain a server-side OpenSSL engine presents, when the native
 * certificate callback asks for them (netty's OpenSslKeyMaterialManager).
 */
public interface KeyMaterialSelector {
    void selectKeyMaterial(PeerConnection engine) throws SSLException;

    /**
     * The client side: picks what a client-mode engine presents when the server asks for a
     * certificate of one of the key types, from one of the issuers (null when none were named).
     */
    void apply(PeerConnection engine, String[] keyTypes, X500Principal[] issuers) throws SSLException;
}
