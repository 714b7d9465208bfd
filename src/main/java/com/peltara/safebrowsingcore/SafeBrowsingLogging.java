package com.peltara.safebrowsingcore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holder of the safe browsing logger and its logging flag.
 */
public final class SafeBrowsingLogging {

    /* Safe Browsing Logs */
    public static final Logger LOGGER = LoggerFactory.getLogger(SafeBrowsingLogging.class);

    /**
     * This is an instance field, unlike the shared static LOGGER, so each SafeBrowsingLogging
     * object has its own flag.
     */
    public boolean loggingEnabled = false;
}
