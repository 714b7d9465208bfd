package com.peltara.fsm.core;

import com.peltara.fsm.task.ResolvePathTask;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.nio.Buffer;

/**
 * Reads until session.read() returns non-zero, turning each parsed event into a ResolvePathTask on
 * the core.
 */
final class INotifyReader implements Runnable {
    private static final Logger LOG = LoggerFactory.getLogger(INotifyReader.class);

    private final FsmCore core;
    private final INotifySession session;

    INotifyReader(FsmCore core, INotifySession session) {
        this.core = core;
        this.session = session;
    }

    @Override
    public void run() {
        int status;

        // Continuously try to read events from the Inotify fds, passing them off to be processed.
        while (true) {
            // Read data from the Inotify watchers
            status = session.read();

            // 0 is the only success status; any other value ends the read loop.
            if (status == 0) {
                // Read succeeded, process all events from the buffer
                while (session.buffer.hasRemaining()) {

                    // Parse each of the events and submit jobs for each to be processed
                    try {
                        InotifyEvent event;
                        try {
                            event = InotifyEvent.parse(session.buffer);
                        } catch (InotifyEvent.EventParseException e) {
                            // Drop whatever is left in the buffer
                            ((Buffer) session.buffer).clear().limit(0);
                            throw e;
                        }
                        core.submitTask(new ResolvePathTask(core, event));
                    } catch (InotifyEvent.EventParseException e) {
                        // We couldn't parse an event out of the buffer for some reason.
                        // The rest of the events in this read are dropped.
                        LOG.error("Error parsing INotifyEvent from buffer", e);
                    }
                }
            }

            // Keep reading as long as reads succeed
            if (status != 0) {
                break;
            }
        }

        // A failed read while the session is still open means the FSM can't go on, so log the
        // error and terminate the FSM.
        boolean closed;
        // A closed session means the failed read came from shutting down, so no error exit is
        // raised.
        synchronized (session) {
            closed = session.closed;
        }
        if (!closed) {
            LOG.error("INotify processing failed with error {}, stopping FSM", status);
            // Runs on a new thread so this reader returns without waiting for shutdown.
            new Thread(new ErrorExitTask(core)).start();
        }
    }

    static final class ErrorExitTask implements Runnable {
        private final FsmCore core;

        ErrorExitTask(FsmCore core) {
            this.core = core;
        }

        @Override
        public void run() {
            // Stop the FSM, then report the error exit to the listener
            core.shutdown(false);
            core.listener.onErrorExit();
        }
    }

}
