package com.peltara.pingcheckin;

/** Told the result of each ping check-in. */
public interface PingCheckinResultCallback {
    void onCheckinResult(CheckinResult checkinResult);
}
