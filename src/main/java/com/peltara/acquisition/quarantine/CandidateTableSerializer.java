package com.peltara.acquisition.quarantine;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.newsroom.storage.TableSerializer;

public final class CandidateTableSerializer extends TableSerializer {

    /**
     * columnNames and columnTypes are parallel arrays, so entry i of columnTypes types column i.
     * Status is stored as TEXT holding the name, not the int code.
     */
    public static final String[] columnNames = new String[]{
            "sha1",
            "size",
            "status",
            "sourceDir"
    };

    public static final ColumnType[] columnTypes = new ColumnType[]{
            ColumnType.TEXT,
            ColumnType.INTEGER,
            ColumnType.TEXT,
            ColumnType.TEXT
    };

    public CandidateTableSerializer() {
        super("AcquisitionCandidate", columnNames, columnTypes);
    }

    @Override
    public ContentValues serialize(Object serializableObject) {
        AcquisitionCandidate candidate = (AcquisitionCandidate) serializableObject;
        ContentValues values = new ContentValues();
        values.put("sha1", candidate.mSha1);
        values.put("size", candidate.mSize);
        // Stores the status by name. A stored name that fromName does not know makes deserialize
        // throw IllegalArgumentException.
        values.put("status", CandidateStatus.toName(candidate.mStatus));
        values.put("sourceDir", candidate.mSourcePath);
        return values;
    }

    @Override
    public Object deserialize(Cursor cursor) {
        // Columns are looked up by name, so the cursor's column order does not matter.
        String sha1 = cursor.getString(cursor.getColumnIndex("sha1"));
        long size = cursor.getLong(cursor.getColumnIndex("size"));
        int status = CandidateStatus.fromName(cursor.getString(cursor.getColumnIndex("status")));
        String source = cursor.getString(cursor.getColumnIndex("sourceDir"));
        return new AcquisitionCandidate(sha1, size, source, status);
    }
}
