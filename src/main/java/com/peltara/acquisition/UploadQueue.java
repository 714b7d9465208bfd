package com.peltara.acquisition;

import com.peltara.acquisition.gate.GateState;
import com.peltara.acquisition.quarantine.QuarantineClient;
import com.peltara.acquisition.quarantine.QuarantineScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Manages a queue of upload requests.
 * Associates a release gate state that is open while any prioritized work is available.
 */
public final class UploadQueue implements QuarantineClient {

    public static final Logger logger = LoggerFactory.getLogger(UploadQueue.class);

    public final QuarantineScheduler quarantine;
    public final GateState gate;

    /**
     * Keyed by fingerprint sha1; every access goes through lock.
     */
    public final HashMap<String, CacheEntry> entries = new HashMap<String, CacheEntry>();
    public final Object lock = new Object();

    public UploadQueue(GateState gate, QuarantineScheduler quarantine) {
        this.gate = gate;
        this.quarantine = quarantine;
        // The map is empty here, so the gate starts closed.
        this.updateGate();
    }

    public final void add(CacheEntry entry) {
        final String key = entry.fingerprint.getSha1();
        synchronized (lock) {
            final CacheEntry prev = entries.get(key);

            // use the first fingerprint we see. new cache updates might return new path/mtime updates in the same batch.
            Fingerprint fp;
            // Keeps the earlier fingerprint unless it reports itself replaceable.
            if (prev != null && !prev.fingerprint.isReplaceable()) {
                fp = prev.fingerprint;
            } else {
                fp = entry.fingerprint;
            }

            CacheEntry next;
            if (prev == null) {
                // A new entry has no priority or token, so uploadNext skips it until applyResults
                // supplies them.
                next = new CacheEntry(fp, null, null);
            } else {
                next = new CacheEntry(fp, prev.priority, prev.token);
            }

            entries.put(key, next);
            logEntries();
        }
    }

    public final void applyResults(ArrayList<CacheEntry> results) {

        final ArrayList<String> invalidIds = new ArrayList<String>();
        final ArrayList<Fingerprint> validFps = new ArrayList<Fingerprint>();

        synchronized (lock) {
            for (CacheEntry entry : results) {
                final String key = entry.fingerprint.getSha1();
                // A null priority drops the entry and purges its backups; otherwise the entry
                // takes the new priority and token but keeps any existing fingerprint.
                if (entry.priority != null) {
                    final CacheEntry prev = entries.get(key);

                    validFps.add(entry.fingerprint);

                    CacheEntry next = entry;
                    if (prev != null) {
                        next = new CacheEntry(prev.fingerprint, entry.priority, entry.token);
                    }

                    entries.put(key, next);
                } else {
                    entries.remove(key);
                    invalidIds.add(key);
                }
            }
            logEntries();
            this.updateGate();
        }

        // Quarantine calls run after the lock is released.
        quarantine.purgeBackupsOf(invalidIds);
        quarantine.createBackupsFor(validFps, this);
    }

    /**
     * calculate the gate state: open if any entry has a priority, closed otherwise
     */
    public final void updateGate() {
        synchronized (lock) {
            // if any entry has a priority, open the gate
            for (CacheEntry entry : entries.values()) {
                if (entry.priority != null) {
                    this.gate.open();
                    return;
                }
            }
            this.gate.close();
        }
    }

    /**
     * Set of upsert operations so the state is consistent (i.e. both 'add' to entries and 'remove' from entries, without unlocking between)
     */
    public final void upsert(CacheEntry entry) {
        final String key = entry.fingerprint.getSha1();
        synchronized (lock) {
            final CacheEntry prev = entries.get(key);

            // use the first fingerprint we see. new cache updates might return new path/mtime updates in the same batch.
            Fingerprint fp;
            if (prev != null && !prev.fingerprint.isReplaceable()) {
                fp = prev.fingerprint;
            } else {
                fp = entry.fingerprint;
            }

            // Do not update priority after the first one has been assigned.
            if (prev != null && prev.priority != null) {
                entry = prev;
            }

            // The first assigned priority and token are kept; only the fingerprint may change.
            final CacheEntry next = new CacheEntry(fp, entry.priority, entry.token);
            entries.put(key, next);
            logEntries();
            this.updateGate();
        }
    }

    @Override
    public final void put(Fingerprint fingerprint) {
        // The quarantined copy's fingerprint is not replaceable, so it stays; any priority stays.
        upsert(new CacheEntry(fingerprint, null, null));
    }

    public final void logEntries() {
        if (logger.isDebugEnabled()) {
            synchronized (lock) {
                final ArrayList<CacheEntry> all = new ArrayList<CacheEntry>();
                all.addAll(entries.values());
                // Sorted only for the debug listing; the map itself is unordered.
                Collections.sort(all, new ChunkPriorityComparator());
                for (CacheEntry entry : all) {
                    logger.debug("Upload queue [{}] [{}]", entry.fingerprint.getSha1(), entry.fingerprint.getPath());
                }
            }
        }
    }
}
