package com.peltara.rootdetectioncore.internal;

/**
 * Names the logger the root detection helpers (QuickDetectionHelper, OnDeviceRootDetectionManager)
 * share, so their messages appear under one category.
 */
public final class RootDetectionHelper {
    private RootDetectionHelper() {
    }
}
