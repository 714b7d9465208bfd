/*
 * Implements the profile store on the case_files table. Each public method opens the database
 * through NewsroomDbHelper, delegates row work to CaseFile, and closes the database in a finally
 * block, so no connection is held between calls. Writes go through CaseFile.upsert one entry at a
 * time. Reads turn rows into a UriProfileMap keyed by URI with cloned profile bytes. Scheme
 * lookups use the pattern "scheme:%", while loadByUri narrows a raw prefix match down to whole
 * path segments.
 */
package com.peltara.newsroom.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.IOUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public final class SqliteNewsroomStore implements INewsroomStore {
    public final NewsroomDbHelper dbHelper;

    public SqliteNewsroomStore( Context context ) {
        dbHelper = new NewsroomDbHelper( context );
    }

    public final UriProfileMap loadByScheme( String scheme ) {
        UriProfileMap uriProfiles = new UriProfileMap();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            for ( CaseFile caseFile : CaseFile.findByScheme( db, scheme ) ) {
                // URI.create throws IllegalArgumentException on an unparsable stored uri, which
                // ends the whole load. loadByUri instead skips such rows.
                URI uri = URI.create( caseFile.uri );
                byte[] profileBytes = caseFile.profile == null? null : caseFile.profile.clone();
                uriProfiles.put( uri, profileBytes );
            }
        } finally {
            IOUtils.closeQuietly( db );
        }
        return uriProfiles;
    }

    public final void save( UriProfileMap uriProfiles ) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            for ( Map.Entry<URI, byte[]> entry : uriProfiles.entrySet() ) {
                String uriString = entry.getKey().toString();
                byte[] profileBytes = entry.getValue();
                // A null id lets the table assign one. A stored row with the same uri is replaced
                // rather than duplicated.
                CaseFile.upsert( db, new CaseFile( null, uriString, profileBytes ) );
            }
        } finally {
            IOUtils.closeQuietly( db );
        }
    }

    public final void delete(URI uri) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // This is exact string equality, not LIKE, so only that one uri is removed. A uri that
            // is not stored deletes nothing.
            db.delete(
                "case_files",
                String.format("%s = ?", "uri"),
                new String[]{uri.toString()}
            );
        } finally {
            IOUtils.closeQuietly( db );
        }
    }

    public final int countByScheme(String scheme) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            // The inner try closes the cursor before the outer finally closes the database.
            Cursor cursor = null;
            try {
                // It uses the same pattern as findByScheme, so the count equals the number of rows
                // loadByScheme reads.
                cursor = CaseFile.queryByUriPattern( db, scheme + ":%" );
                return cursor.getCount();
            } finally {
                IOUtils.closeQuietly( cursor );
            }
        } finally {
            IOUtils.closeQuietly( db );
        }
    }

    @Override
    public UriProfileMap loadByUri(URI uri) {
        UriProfileMap uriProfiles = new UriProfileMap();
        String[] dirs = uri.toString().split("/");
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            for ( CaseFile caseFile : CaseFile.findByUriPrefix( db, uri.toString() ) ) {
                String[] uriDirs = caseFile.uri.split("/");
                // A stored uri with fewer segments cannot contain every segment of the argument.
                if (dirs.length > uriDirs.length) {
                    continue;
                } else {
                    boolean addToProfiles = true;
                    for (int i = 0; i < dirs.length; i++) {
                        if (!dirs[i].equals(uriDirs[i])) {
                            addToProfiles = false;
                            break;
                        }
                    }
                    if (addToProfiles) {
                        try {
                            // The URI constructor throws a checked exception on a malformed stored
                            // uri, and that row is left out silently.
                            URI uriKey = new URI(caseFile.uri);
                            byte[] profileBytes = caseFile.profile == null ? null : caseFile.profile.clone();
                            uriProfiles.put(uriKey, profileBytes);
                        } catch (URISyntaxException ignored){
                        }
                    }
                }
            }
        } finally {
            IOUtils.closeQuietly( db );
        }
        return uriProfiles;
    }

}
