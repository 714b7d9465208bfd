package com.peltara.newsroom.db;

/**
 * Decides what happens when one of the SDK's databases is opened by an older schema version.
 */
public interface DatabaseDowngradeHandler {
    void onDowngrade(String databaseName, int oldVersion, int newVersion);
}
