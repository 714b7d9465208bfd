package com.peltara.acron.scheduler.internal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the logger of the scheduler database's schema migrations (AcronDbHelper.onUpgrade).
 */
public final class Migrator {
    public final Logger log = LoggerFactory.getLogger(Migrator.class);
}
