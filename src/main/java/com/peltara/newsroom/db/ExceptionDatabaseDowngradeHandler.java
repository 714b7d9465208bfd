package com.peltara.newsroom.db;

/** A database opened by an older schema version is an error: the open fails. */
public final class ExceptionDatabaseDowngradeHandler implements DatabaseDowngradeHandler {
    @Override
    public void onDowngrade(String databaseName, int oldVersion, int newVersion) {
        throw new IllegalStateException("Cannot downgrade " + databaseName + " from version " + oldVersion
                + " to " + newVersion);
    }
}
