/*
 * Holds the listener registry through which QuickDetectionScanner.ScanTask creates the listener it
 * publishes local scan results to; the no-argument constructor makes a fresh registry.
 */
package com.peltara.rootdetectioncore.internal.quickdetection;

import com.peltara.rootdetectioncore.internal.RootDetectionHelper;
import com.peltara.rootdetectioncore.internal.RootDetectionListenerRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class QuickDetectionHelper {
    public static final Logger LOG = LoggerFactory.getLogger(RootDetectionHelper.class);
    public final RootDetectionListenerRegistry detector;

    public QuickDetectionHelper() {
        this(new RootDetectionListenerRegistry());
    }

    public QuickDetectionHelper(final RootDetectionListenerRegistry detector) {
        this.detector = detector;
    }
}
