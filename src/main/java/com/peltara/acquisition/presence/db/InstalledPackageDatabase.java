package com.peltara.acquisition.presence.db;

import androidx.room.RoomDatabase;

/**
 * The Room database of the packages acquisition has seen: one table of package keys (the package's
 * URI and the hash it had) with the time each was logged. Each use (presence, binary acquisition)
 * has its own file; the class written by Room's compiler is InstalledPackageDatabase_Impl.
 */
public abstract class InstalledPackageDatabase extends RoomDatabase {
    static final String TABLE = "InstalledPackage";

    private PresenceStore store;

    public final synchronized PresenceStore getStore() {
        if (store == null) {
            store = new PresenceStore(this);
        }
        return store;
    }
}
