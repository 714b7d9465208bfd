package app.support;

import io.netty.internal.tcnative.SSLContext;

import java.util.Enumeration;
import java.util.concurrent.locks.Lock;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

/**
 * The session context of the native SSL engine (netty's OpenSslSessionContext): the type a
 * {@link ManagedSession} names as its context. It keeps the sessions in a {@link SessionCache}
 * that the native context of its OpenSSL context ({@link KeyManagers}) fills; its server flavour
 * is {@code SslSessionContextHandler}. {@link SslSessionImpl}, a cached session, has none.
 */
public abstract class ServerSessionContext implements SSLSessionContext {
    final KeyManagers context;
    private final BaseKeyManager provider;
    private final long mask;
    final SessionCache sessions;

    /**
     * The cache becomes the native context's session cache; mask names the cache mode
     * (SSL.SSL_SESS_CACHE_SERVER or SSL.SSL_SESS_CACHE_CLIENT).
     */
    ServerSessionContext(KeyManagers context, BaseKeyManager provider, long mask, SessionCache cache) {
        this.context = context;
        this.provider = provider;
        this.mask = mask;
        this.sessions = cache;
        SSLContext.setSSLSessionCache(context.nativeContext, cache);
    }

    @Override
    public void setSessionCacheSize(int size) {
        Preconditions2.checkPositiveOrZero(size, "size");
        sessions.setMaxSizeLimit(size);
    }

    @Override
    public int getSessionCacheSize() {
        return sessions.getMaxSize();
    }

    @Override
    public void setSessionTimeout(int seconds) {
        Preconditions2.checkPositiveOrZero(seconds, "seconds");
        Lock writerLock = context.sessionLock.writeLock();
        writerLock.lock();
        try {
            SSLContext.setSessionCacheTimeout(context.nativeContext, seconds);
            sessions.setSessionTimeout(seconds);
        } finally {
            writerLock.unlock();
        }
    }

    @Override
    public int getSessionTimeout() {
        return sessions.getSessionTimeout();
    }

    @Override
    public SSLSession getSession(byte[] bytes) {
        return sessions.getValidSession(new SessionKey(bytes));
    }

    /** Drops the session filed under id from the cache. */
    final void removeSession(SessionKey id) {
        sessions.removeSession(id);
    }

    /** Whether the cache holds a session filed under id. */
    final boolean containsSession(SessionKey id) {
        return sessions.containsSession(id);
    }

    @Override
    public Enumeration<byte[]> getIds() {
        return new ByteArrayEnumerator(this);
    }
}
