package com.peltara.newsroom.telemetry.reporter;

/** Gathers one telemetry report and tells completion when it is done. */
public interface Reporter {
    void report(CompletionListener completion);
}
