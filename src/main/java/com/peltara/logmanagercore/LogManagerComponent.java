package com.peltara.logmanagercore;

/**
 * Component providing the log manager's settings.
 */
public interface LogManagerComponent {
    LogManagerProvider logManagerProvider();

    LogManager logManager();
}
