package com.peltara.filesecurity.internal.task;

import java.util.concurrent.atomic.AtomicBoolean;

/** Base of the scan tasks: running guards a task against a second run while one is going on. */
public abstract class AbstractScanTask implements ScanTask {
    public final AtomicBoolean running = new AtomicBoolean(false);
}
