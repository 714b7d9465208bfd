package com.peltara.rootdetectioncore.internal.db;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The logger the root detection database code writes to.
 */
final class RootDetectionLog {
    static final Logger LOGGER = LoggerFactory.getLogger(RootDetectionLog.class);

    private RootDetectionLog() {
    }
}
