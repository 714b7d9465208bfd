package com.peltara.netsecmonitorscore.internal.db;

import java.util.ArrayList;

/**
 * Interface for NetSec database actions
 */
public interface ThreatDao {
    /**
     * Raw lists. Elements are cast by the caller.
     */
    ArrayList getActiveThreats();

    ArrayList getResolvedThreats();
}
