package com.peltara.rootdetectioncore.internal.selinuxdetection;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Class to listen on a netlink socket for Selinux netlink events. Upon detecting a *SetenforceEvent*, whether
 * enforcing or permissive, a callback will be made into the provided SelinuxStatusListener
 * <p>
 * The netlink source code consists of:
 * <p>
 * 1. a C file to provide support for native netlink socket calls
 * 2. the Java SelinuxNetlinkSession class that maps to the C file
 * 3. NetlinkEventReader for reading the underlying socket
 * 4. NetlinkMessageParser for parsing the messages read from the socket
 */
public final class SelinuxNetlinkMonitor {
    public static final Logger LOGGER = LoggerFactory.getLogger(SelinuxNetlinkMonitor.class);
    public final AndroidVersionUtils versionUtils;
    public NetlinkEventReader reader;
    public SelinuxNetlinkSession session;
    public Thread thread;

    public SelinuxNetlinkMonitor() {
        this(new AndroidVersionUtils());
    }

    public SelinuxNetlinkMonitor(final AndroidVersionUtils versionUtils) {
        this.versionUtils = versionUtils;
    }

    /**
     * Registers the session and starts one reader thread, only when the session is not already
     * active. If it is already active, returns 1 without starting a second thread.
     */
    public int startNetlinkSession() {
        // 1 means success
        int result = 1;

        final boolean active;
        // The reader thread reads the active flag under the session's own lock, so it is read the
        // same way here.
        synchronized (session) {
            active = session.active;
        }

        if (!active) {
            result = session.register();
            if (result == 1) {
                thread = new Thread(reader);
                thread.start();
            } else {
                LOGGER.getClass();
            }
        }

        return result;
    }

    /**
     * Synchronized on the monitor, the same lock stop() and SelinuxStatusTask take, so session
     * setup and teardown do not interleave. Returns 6 before Lollipop without touching the
     * session, and 0 when no native session could be created; otherwise returns
     * startNetlinkSession()'s result, where 1 means started.
     */
    public synchronized int startMonitoring(final SelinuxStatusListener listener) {
        if (versionUtils.isPreLollipop()) {
            return 6;
        }

        if (session == null) {
            ByteBuffer buffer = ByteBuffer.allocateDirect(32768);
            // Direct buffer in native byte order, because the kernel writes netlink headers in
            // host byte order and the parser reads them with this buffer's order.
            buffer.order(ByteOrder.nativeOrder());
            // A handle of 0 means the native session could not be created, and session stays null.
            long nativeSession = SelinuxNetlinkSession.nativeCreateSession();
            session = nativeSession == 0L ? null : new SelinuxNetlinkSession(nativeSession, buffer);
        }

        // Without a session nothing can be started, and no reader is bound to it.
        if (session == null) {
            return 0;
        }

        // The reader is bound to the session that exists when it is built; stop() clears both, so
        // the next start builds a fresh pair.
        if (reader == null) {
            reader = new NetlinkEventReader(session, listener);
        }

        return startNetlinkSession();
    }
}
