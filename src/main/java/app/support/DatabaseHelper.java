/*
 * Base holder for an SQLiteDatabase and its version, with a map from task-context classes to
 * EntityConfig objects built on that database.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHelper {
    public final SQLiteDatabase database;
    protected final int version;
    public final Map<Class<? extends TaskContext<?, ?>>, EntityConfig> dataAccessors;

    public DatabaseHelper(SQLiteDatabase db, int version) {
        this.database = db;
        this.version = version;
        this.dataAccessors = new HashMap<>();
    }

    public int getVersion() {
        return version;
    }

    public void registerDataAccessor(Class<? extends TaskContext<?, ?>> accessSourceClass) {
        EntityConfig dataAccessor = new EntityConfig(database, accessSourceClass);
        // Registering the same class again replaces its earlier EntityConfig, since the map keeps
        // one value per key.
        dataAccessors.put(accessSourceClass, dataAccessor);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }
}
