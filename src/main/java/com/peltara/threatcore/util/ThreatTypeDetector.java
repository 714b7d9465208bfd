package com.peltara.threatcore.util;

import android.net.Uri;

import com.peltara.androidcommons.util.URIUtils;

/**
 * Tells a threat's kind from its URI. Apps and files found by the app scan keep their resource
 * URI ("package://..." or "file://..."); the threat stores key the others under the base URIs
 * below, with the threat's own path appended.
 */
public final class ThreatTypeDetector {
    public static final Uri NETWORK_THREAT_URI = Uri.parse("threat://network");
    public static final Uri NET_SEC_THREAT_URI = Uri.parse("threat://netsec");
    public static final Uri OS_THREAT_URI = Uri.parse("threat://os");
    public static final Uri CONFIG_THREAT_URI = Uri.parse("threat://config");

    private ThreatTypeDetector() {
    }

    public static boolean isAppThreat(String uri) {
        return URIUtils.isAppURI(uri);
    }

    public static boolean isSecurityDbThreat(String uri) {
        return URIUtils.isAppURI(uri) || URIUtils.isFileURI(uri);
    }

    public static boolean isNetworkThreat(String uri) {
        return isUnder(NETWORK_THREAT_URI, uri);
    }

    public static boolean isNetSecThreat(String uri) {
        return isUnder(NET_SEC_THREAT_URI, uri);
    }

    public static boolean isOsThreat(String uri) {
        return isUnder(OS_THREAT_URI, uri);
    }

    public static boolean isConfigThreat(String uri) {
        return isUnder(CONFIG_THREAT_URI, uri);
    }

    private static boolean isUnder(Uri base, String uri) {
        return uri != null && uri.startsWith(base.toString() + "/");
    }
}
