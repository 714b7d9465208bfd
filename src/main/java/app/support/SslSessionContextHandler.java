/*
 * Server-mode session context built with the server session-cache mode and a session cache over
 * the key managers' engine map. setSessionIdContext writes the given bytes into the native SSL
 * context while holding the session write lock and returns the native call's result.
 */
package app.support;

import io.netty.internal.tcnative.SSL;
import io.netty.internal.tcnative.SSLContext;

import java.util.concurrent.locks.Lock;

/**
 * Server-mode session context that writes the session id context into the native SSL context.
 */
public final class SslSessionContextHandler extends ServerSessionContext {

    SslSessionContextHandler(KeyManagers keyManagers,
            BaseKeyManager keyManager) {
        super(keyManagers, keyManager, SSL.SSL_SESS_CACHE_SERVER, new SessionCache(
                keyManagers.engineMap));
    }

    public boolean setSessionIdContext(byte[] sids) {
        // Taking the write lock excludes any reader or writer of sessionLock while the native
        // context changes.
        Lock writerLock = context.sessionLock.writeLock();
        writerLock.lock();
        try {
            return SSLContext.setSessionIdContext(context.nativeContext,
                    sids);
        } finally {
            writerLock.unlock();
        }
    }
}
