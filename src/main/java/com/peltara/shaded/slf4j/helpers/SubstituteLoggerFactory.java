/*
 * Hands out one SubstituteLogger per name. It creates the logger on the first request and returns
 * that same instance afterwards, including under concurrent calls.
 */
package com.peltara.shaded.slf4j.helpers;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

import java.util.concurrent.ConcurrentHashMap;

public final class SubstituteLoggerFactory implements ILoggerFactory {
    public final ConcurrentHashMap loggers = new ConcurrentHashMap<>();

    @Override
    public final Logger getLogger(String name) {
        SubstituteLogger substituteLogger = (SubstituteLogger) this.loggers.get(name);
        if (substituteLogger == null) {
            substituteLogger = new SubstituteLogger(name);
            // If another thread stored a logger first, putIfAbsent returns that one and this new
            // one is dropped, so every caller shares a single instance.
            SubstituteLogger substituteLogger2 = (SubstituteLogger) this.loggers.putIfAbsent(name, substituteLogger);
            return substituteLogger2 == null ? substituteLogger : substituteLogger2;
        }
        return substituteLogger;
    }
}
