/*
 * Holds the shared logger and the pid sentinel used by the /proc listener.
 */
package com.peltara.rootdetectioncore.internal.fsmdetection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fsm detection constants
 */
public final class FsmDetectionConstants {

    public static final Logger LOGGER = LoggerFactory.getLogger(FsmDetectionConstants.class);

    /**
     * Sentinel meaning no media server pid is known; callers compare it with equals.
     */
    public static final String NOT_FOUND = "-1";
}
