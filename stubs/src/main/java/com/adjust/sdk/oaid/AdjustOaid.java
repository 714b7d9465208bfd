package com.adjust.sdk.oaid;

import android.content.Context;

/**
 * Stand-in for com.adjust.sdk:adjust-android-oaid (not served by a reachable registry), an
 * advertising-id reader: this host has no OAID provider, so reading does nothing.
 */
public final class AdjustOaid {
    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
    }

    public static void doNotReadOaid() {
    }
}
