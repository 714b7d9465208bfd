package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;

import com.peltara.androidcommons.log.HandledLogEntry;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Singleton class responsible for providing access to root detection DB. Use
 * {@link #getInstance(Context)} to access the persisted database of rooting events.
 */
public final class RootDetectionThreatStore {

    public static final Logger logger = LoggerFactory.getLogger(RootDetectionThreatStore.class);

    /**
     * Created on the first getInstance call. Later calls return the same store, whatever context
     * they pass.
     */
    public static RootDetectionThreatStore instance = null;
    public final RootDetectionDatabase database;
    public final ReentrantLock lock;

    public RootDetectionThreatStore(RootDetectionDatabase db, ReentrantLock lock) {
        this.database = db;
        this.lock = lock;
    }

    /**
     * Get the store instance
     *
     * @param context {@link Context}
     * @return ThreatStore instance
     */
    public static synchronized RootDetectionThreatStore getInstance(Context context) {
        if (instance == null) {
            instance = new RootDetectionThreatStore(RootDetectionDatabase.getInstance(context), new ReentrantLock());
        }
        return instance;
    }

    /**
     * Get currently unreported assessment IDs for a particular category.
     *
     * @param category {@link RootDetectionStatus.Category}
     * @param reportedAssessmentIds assessment IDs to leave out
     * @return {@link java.util.HashSet<Long>} of assessment IDs
     */
    public HashSet<Long> getUnreportedAssessmentIds(
            RootDetectionStatus.Category category, Set<Long> reportedAssessmentIds) {
        // Callers are expected to hold the store lock. Without it, the read still proceeds and
        // only a warning is logged.
        boolean hasReadLock = lock.isHeldByCurrentThread();
        if (!hasReadLock) {
            logger.warn("[root-detection] missing read lock while accessing the root detection DB", new HandledLogEntry());
        }
        RootDetectionEntryDao dao = database.rootDetectionEntryDao();
        List<RootDetectionThreat> threats = dao.findByCategory(category);
        // Several threats with the same assessment id collapse into one entry. The set is empty
        // when the category has no threats.
        HashSet<Long> assessmentIds = new HashSet<>();
        for (RootDetectionThreat threat : threats) {
            if (!reportedAssessmentIds.contains(threat.assessmentId)) {
                assessmentIds.add(threat.assessmentId);
            }
        }
        return assessmentIds;
    }

    /**
     * The threat stored for an assessment in a category, or null. Callers are expected to hold the
     * store lock.
     */
    public RootDetectionThreat readThreat(long assessmentId, RootDetectionStatus.Category category) {
        return database.rootDetectionEntryDao().findByAssessmentAndCategory(assessmentId, category);
    }

    /** Insert rooting detection event into local DB. Takes the lock. */
    public void insert(RootDetectionThreat threat) {
        logger.debug("[root-detection] inserting threat {}", threat);
        try {
            // The lock is held only around the insert. It is reentrant, so a caller already
            // holding it can still insert.
            lock.lock();
            database.rootDetectionEntryDao().insert(threat);
        } finally {
            lock.unlock();
        }
    }
}
