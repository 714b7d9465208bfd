/*
 * Lazily builds one ThreatDatabase, kept in a static field that every factory instance shares, and
 * can reset and drop it so that the next request builds a fresh one.
 */
package com.peltara.threatcore;

import android.content.Context;

import com.peltara.threatcore.db.ThreatDatabase;

public class ThreatDataStoreFactory
{
    public final Context context;

    /** singleton - not enforced */
    public static volatile ThreatDatabase dataStore = null;
    public static final Object lock = new Object();

    /**
     * Create datastore for the specified context
     */
    public ThreatDataStoreFactory(Context context)
    {
        this.context = context;
    }

    public final ThreatDatabase getDataStore()
    {
        // Double-checked locking: the volatile read skips the lock once the database exists, and
        // the second check stops two threads that both saw null from building two.
        if(dataStore == null)
        {
            synchronized (lock)
            {
                if(dataStore == null)
                {
                    // The database takes the context of whichever factory first gets here, and
                    // other factories' contexts go unused until a reset clears the field.
                    dataStore = new ThreatDatabase(context);
                } // null
            } // synch lock
        } // null
        return dataStore;
    }

    public IThreatDataStore getThreatDataStore()
    {
        return getDataStore();
    }

    public void removeAllDataStores()
    {
        synchronized (lock)
        {
            getDataStore().resetDatabase(context);

            /* remove the static instance */
            dataStore = null;
        }
    }
}
