package com.peltara.newsroom.db;

/** The SDK's handler for a database that cannot be written. */
public final class DatabaseAccessPermissionMetronHandler implements DatabaseAccessPermissionHandler {
}
