/*
 * Checked wrapper carrying the cause of a failed snapshot read or parse.
 */
package com.peltara.newsroom.telemetry.reporter.libraries;

public final class ProcessSnapshotException extends Exception {
    public ProcessSnapshotException(final Exception e) {
        super(e);
    }
}
