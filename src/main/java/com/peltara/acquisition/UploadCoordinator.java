/*
 * Runs one background thread that waits for the upload gate to open, takes the highest-priority
 * queued entry that has a token, and uploads it through ChunkUploader. Failed attempts put the
 * entry back into the UploadQueue. A RateLimitException makes the thread sleep for the policy's
 * wait time, with a minimum of one second. start launches the thread, and close only sets a flag
 * that the loop checks between iterations.
 */
package com.peltara.acquisition;

import com.peltara.acquisition.gate.GateState;
import com.peltara.restclient.rate.RateLimitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;

public final class UploadCoordinator implements Closeable {

    public static final Logger logger = LoggerFactory.getLogger(UploadCoordinator.class);

    public final UploadTask task;
    public final Thread thread;

    public interface UploadListener {
    }

    public static final class NoOpUploadListener implements UploadListener {
    }

    public static final class UploadTask implements Runnable {

        public final GateState gate;
        public final UploadQueue queue;
        public final ChunkUploader uploader;
        public final UploadListener listener;
        /**
         * volatile so that a flag written by close on another thread is seen by the loop.
         */
        public volatile boolean closed = false;

        public UploadTask(GateState gate, UploadQueue queue, ChunkUploader chunkUploader, NoOpUploadListener uploadListener) {
            this.gate = gate;
            this.queue = queue;
            this.uploader = chunkUploader;
            this.listener = uploadListener;
        }

        /**
         * Picks and removes one entry under the queue lock, uploads it without holding the lock,
         * then requeues it according to the outcome. It returns without doing anything if no entry
         * has both a priority and a token.
         */
        public final void uploadNext() throws RateLimitException {
            CacheEntry candidate;
            // take the highest priority entry that already has a token
            synchronized (queue.lock) {
                candidate = null;
                CacheEntry best = null;
                // Linear scan. Only a strictly greater priority replaces best, so among equal
                // priorities whichever entry the HashMap yields first wins.
                for (CacheEntry entry : queue.entries.values()) {
                    Integer priority = entry.priority;
                    if (priority != null && entry.token != null
                            && (best == null || priority.intValue() > best.priority.intValue())) {
                        best = entry;
                    }
                }
                if (best != null) {
                    // Removing the entry under the lock keeps it from being picked twice.
                    // updateGate then closes the gate if no prioritized entry remains.
                    candidate = queue.entries.remove(best.fingerprint.getSha1());
                    queue.updateGate();
                    queue.logEntries();
                }
            }
            if (candidate == null) {
                return;
            }

            try {
                logger.debug("[Acquisition] uploading chunks for target [{}]", candidate.token);
                int status = uploader.upload(candidate);
                // Status 1 requeues through upsert, which keeps any priority assigned in the
                // meantime. Status 2 leaves the entry out of the queue.
                if (status == 1) {
                    queue.upsert(candidate);
                }
            } catch (ChunkUploader.UploadForbiddenException e) {
                // On 403 the entry goes back through add. add keeps a priority and token only if
                // another entry with the same sha1 arrived meanwhile; otherwise the entry returns
                // with neither, and this method will not pick it.
                queue.add(candidate);
            } catch (RateLimitException e) {
                logger.warn("[Acquisition] rate limited while uploading chunks for target: {}", e);
                queue.upsert(candidate);
                // The entry is requeued first, then the exception is rethrown so run can back off.
                throw e;
            } catch (Exception e) {
                logger.warn("[Acquisition] error uploading chunks for target: {}", e);
                queue.upsert(candidate);
            }
        }

        @Override
        public final void run() {
            // An InterruptedException from awaitOpen or sleep leaves the loop and ends the thread.
            try {
                while (!closed) {
                    logger.debug("[Acquisition] upload thread waiting for gate");
                    // block until the gate opens
                    gate.awaitOpen();
                    // upload chunks while available
                    try {
                        uploadNext();
                    } catch (RateLimitException e) {
                        // For example, a policy wait of 200 ms becomes 1000 ms, while longer waits
                        // are used unchanged.
                        long waitTime = Math.max(1000L, e.getLoadShedPolicy().getWaitTime()); // bound to at least 1 s
                        logger.warn("[Acquisition] sleeping for {} ms", waitTime);
                        Thread.sleep(waitTime);
                    }
                }
            } catch (InterruptedException e) { }
            logger.debug("[Acquisition] upload thread stop");
        }
    }

    public UploadCoordinator(UploadTask task) {
        this.task = task;
        this.thread = new Thread(task, "UploadCoordinatorThread");
    }

    public UploadCoordinator(GateState gate, UploadQueue queue, ChunkUploader uploader) {
        this(new UploadTask(gate, queue, uploader, new NoOpUploadListener()));
    }

    public final void start() {
        thread.start();
    }

    @Override
    public final void close() {
        // Takes effect only when the loop next checks the flag; it does not interrupt the thread.
        task.closed = true;
    }
}
