package com.peltara.netsecmonitorscore.internal.db;

import java.util.Collection;

/**
 * Read access to stored network threats
 */
public interface NetSecMonitorsDbAccessor {
    /**
     * Untyped collections. Callers cast the elements themselves.
     */
    Collection getActiveThreats();

    Collection getResolvedThreats();
}
