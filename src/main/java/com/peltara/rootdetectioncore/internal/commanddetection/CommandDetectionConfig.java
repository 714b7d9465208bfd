/*
 * Holds the listener registry that command detection reports through, plus a per-instance logger;
 * CommandDetectionTask locks on this object while logging and firing, so one config serializes the
 * reports of every task that shares it.
 */
package com.peltara.rootdetectioncore.internal.commanddetection;

import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Configuration DI class for Command Detection */
public final class CommandDetectionConfig {

    public final Logger logger = LoggerFactory.getLogger(CommandDetectionConfig.class);

    public final RootDetectionListenerRegistry detector;

    /** Default constructor */
    public CommandDetectionConfig() {
        this(new RootDetectionListenerRegistry());
    }

    /** Full constructor (with dependencies) */
    public CommandDetectionConfig(RootDetectionListenerRegistry detector) {
        this.detector = detector;
    }
}
