package com.peltara.sdkappsecurity;

import com.peltara.sdksecurity.SdkSecurityListener;

/**
 * The App-Security module's entry state: the app's listener that app and file threats are
 * reported to. It is read at each report, so a listener set or cleared later applies to the next.
 */
public final class SdkAppSecurity {

    public static volatile SdkSecurityListener sSdkAppSecurityListener;

    private SdkAppSecurity() {
    }
}
