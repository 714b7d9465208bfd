/*
 * Runs on its own thread and drains a SelinuxNetlinkSession. Each successful receive fills the
 * session's shared buffer, which is then parsed one message at a time until it is empty.
 * Enforcing-mode changes go to the listener's reportStatus and policy reloads go to reportMessage.
 * When receiving stops while the session still reports active, the session is unregistered and
 * listener.start() is called, so a fresh status check can set up a new session.
 */
package com.peltara.rootdetectioncore.internal.selinuxdetection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.Buffer;

/**
 * Reads a SelinuxNetlinkSession to check for messages. New messages trigger a callback to the listener.
 */
public final class NetlinkEventReader implements Runnable {
    public static final Logger LOGGER = LoggerFactory.getLogger(NetlinkEventReader.class);
    public final SelinuxStatusListener listener;
    public final SelinuxNetlinkSession session;

    public NetlinkEventReader(final SelinuxNetlinkSession session,
            final SelinuxStatusListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void run() {
        int result;
        do {
            // Any result other than 1 ends the outer loop and falls through to the active check
            // below.
            result = session.receive();
            // 1 means success
            if (result == 1) {
                while (session.buffer.hasRemaining()) {
                    try {
                        final NetlinkMessageParser netlinkMessage;
                        try {
                            netlinkMessage = NetlinkMessageParser.parse(session.buffer);
                        } catch (NetlinkMessageParser.MessageParseException e) {
                            // discard the unreadable rest of the buffer
                            ((Buffer) session.buffer).clear().limit(0);
                            throw e;
                        }
                        if (netlinkMessage instanceof NetlinkMessageParser.SetenforceEvent) {
                            final NetlinkMessageParser.SetenforceEvent event =
                                    (NetlinkMessageParser.SetenforceEvent) netlinkMessage;
                            // Any nonzero mEnforced counts as enforcing, e.g. 1 gives true and 0
                            // gives false.
                            listener.reportStatus(event.message.mEnforced != 0);
                        } else if (netlinkMessage instanceof NetlinkMessageParser.PolicyloadEvent) {
                            final NetlinkMessageParser.PolicyloadEvent event =
                                    (NetlinkMessageParser.PolicyloadEvent) netlinkMessage;
                            listener.reportMessage(event.message.mSeqno);
                        } else {
                            LOGGER.error(
                                    "[root-detection] Unexpected NetlinkEvent: selinuxNetlinkEvent={}",
                                    netlinkMessage);
                        }
                    } catch (NetlinkMessageParser.MessageParseException e) {
                        LOGGER.error("[root-detection] Error parsing selinuxNetlinkEvent from buffer", e);
                    }
                }
            }
        } while (result == 1);

        final boolean active;
        // The flag is read under the session lock, as startNetlinkSession also does; if the
        // session no longer reports active, the thread just ends without unregistering or
        // restarting.
        synchronized (session) {
            active = session.active;
        }
        if (active) {
            // error occurred while listening - de-register
            LOGGER.getClass();
            session.unregister();

            // since the listener has entered the error state, try re-establish it
            listener.start();
        }
    }
}
