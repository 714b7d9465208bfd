package com.huawei.location.lite.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the HMS location executor holder: one shared background thread.
 */
public final class ExecutorUtil {
    private static final ExecutorUtil INSTANCE = new ExecutorUtil();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ExecutorUtil() {
    }

    public static ExecutorUtil getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
