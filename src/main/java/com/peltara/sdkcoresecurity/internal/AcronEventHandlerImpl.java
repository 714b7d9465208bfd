package com.peltara.sdkcoresecurity.internal;

import com.peltara.acron.scheduler.AcronEventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The SDK's scheduler event handler: a task that throws is logged, and the scheduler goes on. */
public final class AcronEventHandlerImpl implements AcronEventHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(AcronEventHandlerImpl.class);

    @Override
    public void onTaskExecutionException(RuntimeException exception) {
        LOGGER.error("Scheduled task failed", exception);
    }
}
