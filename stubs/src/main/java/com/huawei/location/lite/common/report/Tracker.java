package com.huawei.location.lite.common.report;

import android.util.Log;

/**
 * Stand-in for the HMS analytics tracker. There is no analytics service here: an event is only
 * written to the host's log.
 */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void onMaintEvent(ReportBuilder report) {
        Log.d("Tracker", "maint " + report.build());
    }

    public void onOperationEvent(ReportBuilder report) {
        Log.d("Tracker", "operation " + report.build());
    }
}
