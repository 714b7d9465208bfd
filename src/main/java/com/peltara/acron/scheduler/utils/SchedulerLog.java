/*
 * Holds one shared static SLF4J logger, named after this class.
 */
package com.peltara.acron.scheduler.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SchedulerLog {
    
    public static final Logger LOG = LoggerFactory.getLogger(SchedulerLog.class);
}
