package com.peltara.logmanagercore;

import com.peltara.logmanagercore.internal.LogManagerImpl;

/** Gives the SDK's log manager, wired from the registered components. */
public final class LogManagerFactory {
    public LogManager create() {
        return new LogManagerImpl();
    }
}
