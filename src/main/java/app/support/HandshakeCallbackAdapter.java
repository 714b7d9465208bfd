/*
 * Conscrypt handshake listener that forwards handshake completion to the cipher's onFinished,
 * letting any SSLException propagate.
 */
package app.support;

import javax.net.ssl.SSLException;

import org.conscrypt.HandshakeListener;

// Wraps our JdkSslCipher
public class HandshakeCallbackAdapter extends HandshakeListener {

    final JdkSslCipher callback;

    HandshakeCallbackAdapter(JdkSslCipher cb) {
        callback = cb;
    }

    @Override
    public void onHandshakeFinished() throws SSLException {
        callback.onFinished();
    }
}
