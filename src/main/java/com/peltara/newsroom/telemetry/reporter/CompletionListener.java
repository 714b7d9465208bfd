package com.peltara.newsroom.telemetry.reporter;

/** Told once a reporter has finished its report. */
public interface CompletionListener {
    void complete();
}
