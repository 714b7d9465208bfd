/*
 * Keeps TLS sessions in an insertion-ordered map keyed by session id, bounded by a size limit and
 * a timeout, and answers native lookups with a handle or -1. sessionCreated wraps a new native
 * session for the connection found by address, mirrors its state onto that connection's
 * ManagedSession, and caches it. getSession retains a cached session, refreshes its access time
 * and copies its state to the requesting connection. Every removal path goes through evict, which
 * calls onSessionRemoved and then frees the session. Map access is guarded by the instance
 * monitor; the two limits are AtomicIntegers that are read without it.
 */
package app.support;

import io.netty.util.internal.SystemPropertyUtil;
import io.netty.internal.tcnative.SSLSessionCache;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionCache implements SSLSessionCache {

    /**
     * A shared zero-length array, so toArray allocates a result of the right size.
     */
    private static final ManagedSession[] emptySessions = new ManagedSession[0];

    /**
     * Counts insertions since the last expiry sweep; guarded by this.
     */
    private int                           putCounter;

    /**
     * Resolves a native address to its PeerConnection, or to null when none matches.
     */
    private final EntryStore        connectionProvider;

    /**
     * The map keeps insertion order, so the eldest entry is the session inserted longest ago.
     */
    private final Map<SessionKey, SslSessionImpl> sessions       = new LinkedHashMap<SessionKey, SslSessionImpl>() {

                                                                     private static final long serialVersionUID = 0L;

                                                                     static {
                                                                         NativeBridge.register(MethodHandles.lookup().lookupClass(), 2181);
                                                                     }

                                                                     @Override
                                                                     protected boolean removeEldestEntry(
                                                                             Map.Entry<SessionKey, SslSessionImpl> eldest) {
                                                                         // Runs after each put. A negative limit means
                                                                         // unbounded. removeSession evicts and frees the
                                                                         // eldest entry itself, and the hook returns false so
                                                                         // LinkedHashMap does not remove that entry a second
                                                                         // time.
                                                                         int maxSize = getSizeCounter(SessionCache.this).get();
                                                                         if (maxSize >= 0 && size() > maxSize) {
                                                                             removeSession(eldest.getKey());
                                                                         }
                                                                         return false;
                                                                     }
                                                                 };

    /**
     * Default limit copied into each new cache's sizeLimit; set once by the static block below.
     */
    private static int                    maxSize;

    private final AtomicInteger           sizeLimit      = new AtomicInteger(maxSize);
    /**
     * Timeout in seconds, 300 by default; it is multiplied by 1000 when each session is created.
     */
    private final AtomicInteger           sessionTimeout = new AtomicInteger(300);

    static {
        // A negative configured value falls back to 20 * 1024 = 20480, so this default is never
        // negative; 0 is accepted. A negative limit can still be set later through
        // setMaxSizeLimit.
        int configured = SystemPropertyUtil.getInt(StringTable.get(40375), 20 * 1024);
        if (configured >= 0) {
            maxSize = configured;
        } else {
            maxSize = 20 * 1024;
        }
    }

    public SessionCache(EntryStore connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    /**
     * Lets the anonymous map subclass read the enclosing cache's limit.
     */
    public static AtomicInteger getSizeCounter(SessionCache cache) {
        return cache.sizeLimit;
    }

    private void evict(SslSessionImpl session) {
        // The hook runs before free is called on the session.
        onSessionRemoved(session);
        session.free();
    }

    /**
     * Evicts expired sessions, starting from the eldest, until one that is still alive is found.
     */
    private void evictExpired() {
        if (this.sessions.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<SessionKey, SslSessionImpl>> it = this.sessions.entrySet().iterator();

        // Evict all entries which have expired.
        while (it.hasNext()) {
            SslSessionImpl session = it.next().getValue();
            // The sweep stops at the first session still alive at now. Expired entries inserted
            // after it stay until a later sweep, lookup or clear.
            if (session.isAlive(now)) {
                break;
            }
            // The iterator removes the entry from the map before evict frees the session.
            it.remove();
            evict(session);
        }
    }

    /**
     * Returns the native handle for the id, or -1 when the session is absent, invalid or cannot be
     * retained. The key is built before taking the lock.
     */
    public final long getSession(long addr, byte[] sessionId) {
        SessionKey key = new SessionKey(sessionId);
        SslSessionImpl session;
        synchronized (this) {
            session = this.sessions.get(key);
            if (session == null) {
                // Not in session Cache
                return -1L;
            }
            // Because || short-circuits, retain is tried only on a valid session; a failed retain
            // also drops the entry.
            if (!session.isValid() || !session.retain()) {
                // Session expired or could not be retained: remove it from the cache.
                removeSession(session.getSessionKey());
                return -1L;
            }
            // Removal comes after a successful retain, so this caller still receives the handle
            // while later lookups miss.
            if (session.isSingleUse()) {
                // session can only be used once
                removeSession(session.getSessionKey());
            }
        }

        // Update the last access time now that the session was taken from the cache.
        session.setLastAccessedTime(System.currentTimeMillis());

        // Apply the cached state to the connection's session too
        PeerConnection conn = connectionProvider.findEntry(addr);
        // With no matching connection the state is not copied, but the handle is still returned.
        if (conn != null) {
            ((ManagedSession) conn.getSession()).restoreState(session.getCreationTime(), session.getLastAccessedTime(),
                    session.getSessionKey(), session.values);
        }
        return session.getHandle();
    }

    /**
     * Copies the values under the lock and checks validity outside it, so a session may turn
     * invalid right after it is listed.
     */
    final List<SessionKey> listSessionIds() {
        ManagedSession[] sessionList;

        synchronized (this) {
            sessionList = sessions.values().toArray(emptySessions);
        }
        List<SessionKey> ids = new ArrayList<SessionKey>(sessionList.length);

        for (ManagedSession session : sessionList) {
            if (session.isValid()) {
                ids.add(session.getSessionKey());
            }
        }
        return ids;
    }

    final void setMaxSizeLimit(int size) {
        // getAndSet returns the old limit. Shrinking it, for example from 100 to 50, or setting 0
        // clears every entry, while raising it keeps them. A negative new value is below any
        // non-negative old one, so it also clears.
        if (this.sizeLimit.getAndSet(size) > size || size == 0) {
            // Cache needs to be cleared
            clear();
        }
    }

    /**
     * Returns true only when the session was cached. It returns false when no connection matches
     * the address or when shouldCache refuses.
     */
    public boolean sessionCreated(long addr, long session) {
        PeerConnection conn = connectionProvider.findEntry(addr);
        if (conn != null) {
            ManagedSession managedSession = (ManagedSession) conn.getSession();
            // The timeout is converted to milliseconds, and the connection's existing values are
            // carried into the new session.
            SslSessionImpl sslSession = new SslSessionImpl(session, conn.getPeerHost(), conn.getPeerPort(),
                    getSessionTimeout() * 1000L, managedSession.getValues());
            managedSession.restoreState(sslSession.creationTime, sslSession.lastAccessedTime, sslSession
                    .getSessionKey(), sslSession.values);

            synchronized (this) {
                // The counter advances only when a connection was found, so a sweep follows every
                // 255th such creation.
                if (++this.putCounter == 255) {
                    // Every 255 insertions, evict the sessions that have expired.
                    this.putCounter = 0;
                    evictExpired();
                }
                if (shouldCache(sslSession)) {
                    // put replaces any session with the same id, and the replaced session is
                    // evicted and freed, so each id keeps at most one cached session.
                    SslSessionImpl sessionImpl = this.sessions.put(sslSession.getSessionKey(), sslSession);
                    if (sessionImpl != null) {
                        evict(sessionImpl);
                    }
                    return true;
                }
                // A refused session is marked closed and is not kept.
                sslSession.markClosed();
                return false;
            }
        }
        return false;
    }

    public boolean canReuse(long addr, ManagedSession session, String host, int port) {
        // Always returns false, so no cached session is ever offered for reuse by host and port
        // here.
        return false;
    }

    final synchronized boolean containsSession(SessionKey key) {
        return this.sessions.containsKey(key);
    }

    /**
     * Sub-classes may override this to control if the {@link SslSessionImpl} can be cached.
     */
    public boolean shouldCache(SslSessionImpl session) {
        return true;
    }

    final int getMaxSize() {
        return this.sizeLimit.get();
    }

    final void setSessionTimeout(int seconds) {
        // Lowering the timeout, for example from 300 to 60, clears the whole cache rather than
        // re-checking ages; raising it keeps all entries. The new value applies only to sessions
        // created afterwards.
        if (this.sessionTimeout.getAndSet(seconds) > seconds) {
            // Cache needs to be cleared
            clear();
        }
    }

    /**
     * Synchronized and reentrant, so the eldest-entry hook can call it while a put holds the lock;
     * an unknown key is ignored.
     */
    public final synchronized void removeSession(SessionKey key) {
        SslSessionImpl sessionImpl = this.sessions.remove(key);
        if (sessionImpl != null) {
            evict(sessionImpl);
        }
    }

    /**
     * Empty hook that evict calls before each free; subclasses can override it.
     */
    public void onSessionRemoved(SslSessionImpl session) {}

    final int getSessionTimeout() {
        return this.sessionTimeout.get();
    }

    /**
     * Returns null for an absent or invalid id and drops an invalid entry as it goes.
     */
    final synchronized ManagedSession getValidSession(SessionKey key) {
        SslSessionImpl session = this.sessions.get(key);
        if (session == null) {
            // The session is not present in the cache - there's nothing to do.
            return null;
        }
        if (session.isValid()) {
            // The session is valid - return it.
            return session;
        }
        // The session is no longer valid - remove it.
        removeSession(session.getSessionKey());
        return null;
    }

    public synchronized void clear() {
        // Removes each entry through the iterator before freeing it, so no map slot is left
        // pointing at a freed session.
        Iterator<Map.Entry<SessionKey, SslSessionImpl>> it = this.sessions.entrySet().iterator();

        while (it.hasNext()) {
            SslSessionImpl session = it.next().getValue();
            it.remove();
            evict(session);
        }
    }
}
