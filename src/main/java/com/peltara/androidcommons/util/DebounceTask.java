package com.peltara.androidcommons.util;

import java.util.TimerTask;

/**
 * The timer task a Debouncer schedules for one request; cancelling it drops the request.
 */
public class DebounceTask extends TimerTask {

    private final DebounceCallback callback;

    public DebounceTask(DebounceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.execute();
    }
}
