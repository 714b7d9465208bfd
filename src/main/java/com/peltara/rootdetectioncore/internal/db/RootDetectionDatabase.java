package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room database holding the root detection threats. One instance per process, built on the first
 * getInstance call; on its creation PreferenceMigrationCallback moves the statuses the older
 * releases kept in the default shared preferences into it.
 */
public abstract class RootDetectionDatabase extends RoomDatabase {
    private static RootDetectionDatabase instance;

    public abstract RootDetectionEntryDao rootDetectionEntryDao();

    public static synchronized RootDetectionDatabase getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = Room.databaseBuilder(appContext, RootDetectionDatabase.class, RootDetectionDatabase.class.getName())
                    .addCallback(new PreferenceMigrationCallback(appContext,
                            PreferenceManager.getDefaultSharedPreferences(appContext)))
                    .build();
        }
        return instance;
    }
}
