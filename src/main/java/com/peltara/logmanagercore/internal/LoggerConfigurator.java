/*
 * Prepares a java.util.logging Logger to pass records of every level to one file handler and not
 * to its parent's handlers.
 */
package com.peltara.logmanagercore.internal;

import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggerConfigurator {
    public final Logger logger;

    public LoggerConfigurator(Logger logger, FileHandler handler) {
        this.logger = logger;
        this.logger.setLevel(Level.ALL);
        this.logger.addHandler(handler);
        this.logger.setUseParentHandlers(false);
    }
}
