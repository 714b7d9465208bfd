package com.peltara.networksecurity.deviceconfig;

import com.peltara.networksecurity.ProbingStrategy;

/** Supplies the man-in-the-middle detection settings and how often to probe. */
public interface MitmConfigProvider {

    /** The current settings, or null where none are known. */
    MitmConfig readMitmConfig();

    ProbingStrategy getProbingStrategy();

    /** Whether probes may use the mobile network while Wi-Fi is connected. */
    boolean isBackChannelAllowed();

    void addUpdateListener(UpdateListener listener);

    /** Told when the settings change. */
    interface UpdateListener {

        void onConfigUpdated(MitmConfig mitmConfig);
    }
}
