package com.peltara.threatcore;

import java.util.List;

/**
 * Represents information about a threat
 */
public interface IThreatData {
    /**
     * Lists of threats that is returned from DB operations
     */
    class ThreatDataLists {
        /**
         * Both lists are stored exactly as passed, without copying, so they are shared with
         * whoever built this object.
         */
        public final List activeThreats;
        public final List resolvedThreats;

        public ThreatDataLists(List activeThreats, List resolvedThreats) {
            this.activeThreats = activeThreats;
            this.resolvedThreats = resolvedThreats;
        }

        public List getActiveThreats() {
            return activeThreats;
        }

        public List getResolvedThreats() {
            return resolvedThreats;
        }
    }

     /**
     * Security DB detection scope
     */
    enum DetectionScope {
        /**
         * Each value equals its ordinal, which fromValue relies on.
         */
        LOCAL(0),
        CLOUD_SYNCHRONIZED(1),;

        public final int value;
        DetectionScope(int value) {
            this.value = value;
        }

        /**
         * Indexes values() directly, so only 0 and 1 are accepted; any other number throws
         * ArrayIndexOutOfBoundsException.
         */
        public static DetectionScope fromValue(int value) {
            return DetectionScope.values()[value];
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Categories of threats in the threats database.
     */
    enum DBThreatCategory {
        BLACKLISTED_APP,
        CONFIG,
        NETWORK,
        NETWORK_MONITOR,
        OPEN_SECURITY_DB,
        OS,
        RESOLVED_SECURITY_DB,
        SIDELOADED_APP,
        WEB_CONTENT,
    }

    DBThreatCategory getThreatCategory();

    String getSeverity();

    /**
     * URI that uniquely identifies threat in threats database
     */
    String getUri();

    /**
     * Action that was taken for this threat (i.e. quarantined or just reported)
     */
    int getActionType();

    /**
     * Threat GUID (if available)
     */
    String getThreatGuid();
}
