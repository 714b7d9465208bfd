package com.peltara.acquisition.presence.db;

import android.content.Context;

import androidx.room.Room;

import com.peltara.acquisition.presence.PresenceKey;
import com.peltara.newsroom.investigation.apk.ApkProfile;

/**
 * Logs the APK profiles acquisition publishes into an installed-package database: each package's
 * URI with the hex SHA-1 it was published with. The file is the database class's name followed
 * by the target's own name (the class name and the given suffix), which is what the cleaner
 * builds and deletes.
 */
public final class PresenceDbLogTarget {
    public final InstalledPackageDatabase helper;

    public PresenceDbLogTarget(Context context, String name) {
        String dbName = InstalledPackageDatabase.class.getName() + name;
        this.helper = Room.databaseBuilder(context, InstalledPackageDatabase.class,
                InstalledPackageDatabase.class.getName() + dbName).build();
    }

    public void logProfile(String uri, ApkProfile profile) {
        PresenceKey key = new PresenceKey(uri, profile.getHexSha1());
        key.timestamp = System.currentTimeMillis();
        synchronized (this) {
            helper.getStore().getTable().put(key);
        }
    }
}
