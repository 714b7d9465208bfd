package com.peltara.newsroom.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.IOUtils;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.StringUtils;

/**
 * A simple persistent collection.
 * Built on a generic table serializer.
 */
public class PersistentCollection<T> extends AbstractCollection<T> {
    /**
     * Each element is one table row. Equality is by the serialized column values, so identical
     * rows cannot be told apart.
     */
    public final SQLiteDatabase database;
    public final TableSerializer<T> serializer;
    public final String selection;

    /**
     * Creates the table if it does not exist, so the collection works on a fresh database file.
     */
    public PersistentCollection(SQLiteDatabase database, TableSerializer<T> serializer){
        this.database = database;
        this.serializer = serializer;
        this.selection = buildSelection();
        database.execSQL(serializer.getCreateIfNotExistsTable());
    }

    public PersistentCollection(File file, TableSerializer<T> serializer){
        this(SQLiteDatabase.openOrCreateDatabase(file, null), serializer);
    }

    /**
     * Builds one "column = ?" term per column, in getColumns() order. contains() and remove() must
     * fill their argument arrays in that same order.
     */
    public final String buildSelection() {
        String[] columns = serializer.getColumns();
        String[] placeholders = new String[columns.length];
        for (int i = 0; i < columns.length; i++){
            placeholders[i] = columns[i] + " = ?";
        }
        return StringUtils.join(placeholders, "AND ");
    }

    /**
     * Ensures that this collection contains the specified element
     * (optional operation).  Returns <code>true</code> if this collection
     * changed as a result of the call.  (Returns <code>false</code> if this
     * collection does not permit duplicates and already contains the
     * specified element.)
     *
     * @param object element whose presence in this collection is to be ensured
     * @return <code>true</code> if this collection changed as a result of the
     * call
     */
    @Override
    public boolean add(T object) {
        if (object == null) {
            throw new NullPointerException("The table cannot contain null objects");
        }
        // insert() returns -1 on failure, which is reported as false. Duplicates are inserted
        // unless the table's own constraints reject them.
        long result = database.insert(serializer.getTableName(), serializer.getNullableColumn(), serializer.serialize(object));
        return (result != -1);
    }

    /**
     * Removes all of the elements from this collection (optional operation).
     * The collection will be empty after this method returns.
     */
    @Override
    public void clear() {
        // A null where clause deletes every row in the table.
        database.delete(serializer.getTableName(), null, null);
    }

    /**
     * Returns <tt>true</tt> if this collection contains the specified element.
     *
     * @param object element whose presence in this collection is to be tested.
     * @return <tt>true</tt> if this collection contains the specified
     * element.
     * @throws NullPointerException if the specified element is null and this
     *                              collection does not support null elements (optional).
     */
    @Override
    public boolean contains(Object object) {
        if (object == null) {
            throw new NullPointerException("The table cannot contain null objects");
        }

        Cursor cursor = null;
        try {
            ContentValues map;
            //noinspection unchecked
            map = serializer.serialize((T)object);
            String[] condition = new String[map.size()];
            int i = 0;
            for (String column : serializer.getColumns()){
                // Every column must be present. A null value binds as a null argument, which no "=
                // ?" term can match.
                condition[i++] = map.getAsString(column);
            }
            cursor = database.query(serializer.getTableName(), serializer.getColumns(), selection, condition, null, null, null);
            return cursor.getCount() > 0;
        } catch (ClassCastException e) {
            return false;
        } finally {
            // The cursor is closed on every path, including the ClassCastException return.
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * Returns an iterator over the elements contained in this collection.
     *
     * @return an <tt>Iterator</tt> over the elements contained in this
     * collection
     */
    @Override
    public Iterator<T> iterator() {
        return new CursorIterator();
    }

    /**
     * Removes the specified element from this collection, if it is present.
     * Returns <tt>true</tt> if the collection contained the specified element (or
     * equivalently, if the collection changed as a result of the call).
     *
     * @param object element to be removed from this collection, if present.
     * @return <tt>true</tt> if an element was removed as a result of this call.
     * @throws NullPointerException          if the specified element is null and this
     *                                       collection does not support null elements (optional).
     */
    @Override
    public boolean remove(Object object) {
        if (object == null) {
            throw new NullPointerException("The table cannot contain null objects");
        }
        try {
            //noinspection unchecked
            ContentValues map = serializer.serialize((T)object);
            String[] condition = new String[map.size()];
            int i = 0;
            for (String column : serializer.getColumns()){
                condition[i++] = map.getAsString(column);
            }
            // Deletes every row whose columns all match, so duplicate rows are all removed by one
            // call.
            int result = database.delete(serializer.getTableName(), selection, condition);
            return result > 0;
        } catch (ClassCastException e) {
            return false;
        }
    }


    /**
     * Returns the number of elements in this collection.
     *
     * @return the number of elements in this collection.
     */
    @Override
    public int size() {
        Cursor cursor = null;
        try {
            // COUNT(*) always yields exactly one row, so moveToFirst() cannot land on an empty
            // cursor.
            cursor = database.query(serializer.getTableName(), new String[] {"COUNT(*)"}, null, null, null, null, null);
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            IOUtils.closeQuietly(cursor);
        }
    }

    /**
     * Reads rows lazily from one cursor over the whole table, opened when the iterator is created.
     */
    public final class CursorIterator implements Iterator<T> {
        public final Cursor cursor = database.query(serializer.getTableName(), serializer.getColumns(),
                null, null, null, null, null);
        public T current;
        public T lastReturned;

        @Override
        public final boolean hasNext() {
            // Closes the cursor once it sits on or past the last row. After that hasNext() stays
            // false, and the caller never has to close it.
            if (cursor.isLast() || cursor.isAfterLast()) {
                cursor.close();
            }
            return !cursor.isClosed();
        }

        @Override
        public final T next() {
            // The first call moves from before-first onto row 0.
            cursor.moveToNext();
            if (cursor.isAfterLast()) {
                cursor.close();
                throw new NoSuchElementException("Cursor moved passed last entry in table " + serializer.getTableName());
            }
            current = serializer.deserialize(cursor);
            return current;
        }

        /**
         * Removes from the underlying collection the last element returned
         * by this iterator.
         *
         * @throws IllegalStateException         if the <tt>next</tt> method has not
         *                                       yet been called, or the <tt>remove</tt> method has already
         *                                       been called after the last call to the <tt>next</tt>
         *                                       method.
         */
        @Override
        public final void remove() {
            // Rejects remove() before the first next().
            if(cursor.isBeforeFirst()) {
                throw new IllegalStateException();
            }
            // A second remove() for the same element throws. The check compares by equals, so an
            // equal element returned later also throws.
            if(lastReturned != null && lastReturned.equals(current)) {
                throw new IllegalStateException();
            }
            lastReturned = current;
            // Goes through the collection's remove(), so every row equal to this element is
            // deleted.
            PersistentCollection.this.remove(lastReturned);
        }
    }
}
