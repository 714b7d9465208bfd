package com.peltara.threatcore.db;

/**
 * Which report of a threat has been synced to the server: its detection (active) or its
 * resolution. Stored by constant name.
 */
public enum SyncType {
    ACTIVE,
    RESOLVED
}
