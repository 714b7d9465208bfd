/*
 * Reads OpenSSL session counters from the native context held by a KeyManagers object. Every
 * getter takes the read side of that object's sessionLock, queries one counter on nativeContext
 * and releases the lock in a finally block. Several readers may therefore run at once, while a
 * holder of the write side keeps them all out. The returned value is computed before the unlock
 * runs.
 */
package app.support;

import io.netty.internal.tcnative.SSLContext;

import java.util.concurrent.locks.Lock;

public final class SessionStats {
    /**
     * Supplies both the lock and the native context that every getter uses.
     */
    private final KeyManagers engine;

    SessionStats(KeyManagers context) {
        this.engine = context;
    }

    /**
     * Sessions found in the internal cache and reused.
     */
    public long getSessionHits() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionHits(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Renegotiations started in server mode.
     */
    public long getSessionAcceptRenegotiate() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionAcceptRenegotiate(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Sessions removed because the cache reached its size limit.
     */
    public long getSessionCacheFull() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionCacheFull(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Handshakes completed successfully in server mode.
     */
    public long getSessionAcceptGood() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionAcceptGood(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Handshakes completed successfully in client mode.
     */
    public long getSessionConnectGood() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionConnectGood(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Sessions fetched through the external cache callback in server mode.
     */
    public long getSessionCbHits() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionCbHits(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Handshakes started in client mode.
     */
    public long getSessionConnect() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionConnect(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Tickets presented by clients that were derived from the primary key.
     */
    public long getSessionTicketKeyResume() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionTicketKeyResume(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Sessions proposed by clients that were in the cache but had expired.
     */
    public long getSessionTimeouts() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionTimeouts(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Handshakes started in server mode.
     */
    public long getSessionAccept() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionAccept(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Sessions currently held in the cache.
     */
    public long getSessionNumber() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionNumber(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * New sessions issued with tickets.
     */
    public long getSessionTicketKeyNew() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionTicketKeyNew(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Sessions proposed by clients that were not found in the cache.
     */
    public long getSessionMisses() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionMisses(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Renegotiations started in client mode.
     */
    public long getSessionConnectRenegotiate() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionConnectRenegotiate(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Tickets from an older key that were upgraded to the primary key.
     */
    public long getSessionTicketKeyRenew() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionTicketKeyRenew(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Tickets presented by clients that matched no key.
     */
    public long getSessionTicketKeyFail() {
        Lock readLock = this.engine.sessionLock.readLock();
        readLock.lock();
        try {
            return SSLContext.sessionTicketKeyFail(this.engine.nativeContext);
        } finally {
            readLock.unlock();
        }
    }
}
