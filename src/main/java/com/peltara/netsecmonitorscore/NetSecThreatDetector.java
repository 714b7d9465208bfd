package com.peltara.netsecmonitorscore;

import android.net.Uri;

import com.peltara.threatcore.util.ThreatTypeDetector;

/**
 * Names the threats the network security monitors record: each is a uri under threat://netsec,
 * followed by the threat's row id.
 */
public final class NetSecThreatDetector {
    private NetSecThreatDetector() {
    }

    public static Uri getUriFromId(long id) {
        return Uri.withAppendedPath(ThreatTypeDetector.NET_SEC_THREAT_URI, Long.toString(id));
    }
}
