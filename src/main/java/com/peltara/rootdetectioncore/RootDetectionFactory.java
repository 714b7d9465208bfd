package com.peltara.rootdetectioncore;

import android.content.Context;

import com.peltara.rootdetectioncore.internal.RootDetectionImpl;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatStore;

/** Gives the device's root detection, over the root-detection threat store. */
public final class RootDetectionFactory {
    private final Context context;

    public RootDetectionFactory(Context context) {
        this.context = context;
    }

    public RootDetection create() {
        return new RootDetectionImpl(RootDetectionThreatStore.getInstance(context));
    }
}
