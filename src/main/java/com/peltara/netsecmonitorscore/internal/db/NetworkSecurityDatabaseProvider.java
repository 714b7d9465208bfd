/*
 * Lazily builds one Room database and shares it through a static field, so every provider instance
 * returns the same object. The database is built with the migration from schema version 1 to 2
 * registered.
 */
package com.peltara.netsecmonitorscore.internal.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Provides a singleton Room database for storing and retrieving threat data.
 */
public final class NetworkSecurityDatabaseProvider {

    public static NetworkSecurityMonitorsDatabase instance;
    public final Context context;

    public NetworkSecurityDatabaseProvider(Context context) {
        this.context = context;
    }

    /**
     * Return a singleton Room database instance.
     */
    public final NetworkSecurityMonitorsDatabase getDatabase() {
        // The class-wide lock makes concurrent first calls build the database only once. Only the
        // first caller's context is used, and the contexts of later providers are ignored.
        synchronized (NetworkSecurityDatabaseProvider.class) {
            if (instance == null) {
                instance = Room.databaseBuilder(
                        context,
                        NetworkSecurityMonitorsDatabase.class,
                        NetworkSecurityMonitorsDatabase.class.getName())
                        .addMigrations(NetworkSecurityMonitorsDatabase.MIGRATION_1_2)
                        .build();
            }
            return instance;
        }
    }
}
