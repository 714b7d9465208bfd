/*
 * Maps rows of the case_files SQLite table, one per uri with an optional profile blob, to CaseFile
 * values and back. The static SQL strings create the table and a unique index on uri.
 * queryByUriPattern runs a bound LIKE query, and findByScheme and findByUriPrefix walk its cursor
 * into lists, building one value per row. upsert writes one value and relies on the unique index
 * so that a row with the same uri is replaced. Profile arrays are cloned on the way in, and
 * equality and hashing compare array contents.
 */
package com.peltara.newsroom.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.IOUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * This class provides an abstraction for the case table in the Newsroom SQL store. It is an immutable value class.
 */
public final class CaseFile {
    /**
     * Expands to "CREATE TABLE case_files ( id INTEGER PRIMARY KEY AUTOINCREMENT, uri TEXT,
     * profile BLOB )".
     */
    public static final String CREATE_TABLE_SQL = String.format(
        "CREATE TABLE %s ( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT, %s BLOB )",
        "case_files",
        "id",
        "uri",
        "profile"
    );
    public static final String CREATE_INDEX_SQL =
        String.format( "CREATE UNIQUE INDEX case_file_uri_idx ON case_files(%s)", "uri" );
    public static final String[] COLUMNS = { "id", "uri", "profile" };


    public final Long caseId;
    public final String uri;
    public final byte[] profile;

    /**
     * The id may be null for a value that has not been stored yet. Cloning the profile keeps later
     * changes to the caller's array out of this value.
     */
    public CaseFile(Long id, String uri, byte[] profile) {
        caseId = id;
        this.uri = uri;
        this.profile = (profile == null) ? null : profile.clone();
    }

    /**
     * Columns are looked up by name, so their order in the cursor does not matter. The cursor must
     * sit on a row and include all three columns, which COLUMNS provides.
     */
    public CaseFile(Cursor cursor) {
        this(
            cursor.getLong(cursor.getColumnIndex("id")),
            cursor.getString(cursor.getColumnIndex("uri")),
            cursor.getBlob(cursor.getColumnIndex("profile"))
        );
    }

    /**
     * The pattern is passed as a bound argument, so it needs no quoting, but % and _ inside it
     * still act as LIKE wildcards.
     */
    public static Cursor queryByUriPattern( SQLiteDatabase database, String pattern ) {
        return database.query(
            "case_files",
            COLUMNS,
            String.format( "%s LIKE ?", "uri" ),
            new String[] { pattern },
            null,
            null,
            null
        );
    }

    public static ArrayList<CaseFile> findByScheme(SQLiteDatabase database, String scheme) {
        Cursor cursor = null;
        try {
            cursor = queryByUriPattern( database, scheme + ":%" );
            ArrayList<CaseFile> found = new ArrayList<>( cursor.getCount() );
            for ( cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext() ) {
                found.add( new CaseFile( cursor ) );
            }
            return found;
        } finally {
            IOUtils.closeQuietly( cursor );
        }
    }

    public static ArrayList<CaseFile> findByUriPrefix(SQLiteDatabase database, String uriPrefix) {
        Cursor cursor = null;
        try {
            cursor = queryByUriPattern( database, uriPrefix + "%" );
            ArrayList<CaseFile> found = new ArrayList<>( cursor.getCount() );
            for ( cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext() ) {
                found.add( new CaseFile( cursor ) );
            }
            return found;
        } finally {
            IOUtils.closeQuietly( cursor );
        }
    }

    /**
     * Inserts the given case into the database, replacing any existing case with the same URI.
     *
     * @param database the database to insert into
     * @param caseFile the new case to insert
     */
    public static void upsert(SQLiteDatabase database, CaseFile caseFile) {
        ContentValues values = new ContentValues();
        values.put( "uri", caseFile.uri );
        // caseId is not written, so the table assigns the id. Under CONFLICT_REPLACE, SQLite
        // deletes the row holding the same uri and inserts a new one, so a replaced case ends up
        // with a new id.
        values.put( "profile", caseFile.profile == null ? null : caseFile.profile.clone() );
        database.insertWithOnConflict(
            "case_files",
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    /**
     * HashCodeBuilder hashes the byte array by content, which keeps it consistent with equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append( caseId )
            .append( uri )
            .append( profile )
        .toHashCode();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }

        CaseFile otherCaseFile = (CaseFile) obj;
        // EqualsBuilder compares the profile arrays element by element, so two cases with equal
        // bytes in different arrays are equal.
        return new EqualsBuilder()
                .append(caseId, otherCaseFile.caseId)
                .append(uri, otherCaseFile.uri)
                .append(profile, otherCaseFile.profile)
        .isEquals();
    }

    @Override
    public String toString() {
        return "CaseFile{" +
                "mId=" + caseId +
                ", mUri='" + uri + '\'' +
                ", mInvestigation=" + (profile == null ? null : new String(profile, CHARSET)) +
                '}';
    }

    /**
     * Although it is declared after toString, this static field is initialized when the class
     * loads, before any instance method can run.
     */
    public static final Charset CHARSET = Charset.forName( "UTF-8" );
}
