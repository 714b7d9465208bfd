package app.support;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of one table's data accessor: its table name, columns and properties come from the table's
 * EntityConfig; a subclass reads one entity from the current cursor row.
 *
 * @param <T> the entity type
 * @param <K> the key type
 */
public abstract class TaskContext<T, K> {
    protected final EntityConfig config;

    public TaskContext(EntityConfig config) {
        this.config = config;
    }

    /** Reads the entity whose columns start at offset in the cursor's current row. */
    protected abstract T readEntity(Cursor cursor, int offset);

    public String getSchemaName() {
        return config.tableName;
    }

    public String[] getColumnNames() {
        return config.allColumns;
    }

    public ParamDescriptor[] getProperties() {
        return config.allProperties;
    }

    /** Reads every row of the cursor, then closes it. */
    public List<T> mapList(Cursor cursor) {
        try {
            List<T> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(readEntity(cursor, 0));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /** Reads the first row of the cursor, or null when it has none, then closes it. */
    public T mapOne(Cursor cursor) {
        try {
            return cursor.moveToFirst() ? readEntity(cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }
}
