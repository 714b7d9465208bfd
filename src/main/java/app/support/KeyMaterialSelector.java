package app.support;

import javax.net.ssl.SSLException;

/**
 * Picks the key and certificate chain a server-side OpenSSL engine presents, when the native
 * certificate callback asks for them (netty's OpenSslKeyMaterialManager).
 */
public interface KeyMaterialSelector {
    void selectKeyMaterial(PeerConnection engine) throws SSLException;
}
