/*
 * Keeps identified threats on the device in a single SQLite table, one row per URI, through a
 * nested SQLiteOpenHelper that creates the schema on first use. readRecord turns a cursor row back
 * into a ThreatRecord and expects the cursor's columns in the order listed in the columns array:
 * uri, signer hash, ignore flag, comma-joined assessment ids, assessment type and severity.
 * Upgrades do nothing, while downgrades are passed on to a shared handler. The database connection
 * is closed from finalize.
 */
package com.peltara.appssecurity.security;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.commonplatform.Components;
import com.peltara.newsroom.NewsroomComponent;
import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements an on-device store of identified threat URIs
 *
 * <p>Each threat is represented by a {@link ThreatRecord}.</p>
 */
public final class ThreatStore {
    /** the columns present in the database */
    public static final String[] columns = {"uri", "signer_hash", "ignore",
            "assessments", "assessment_type", "severity"};
    public static final Logger logger = LoggerFactory.getLogger(ThreatStore.class);
    public final ThreatStoreOpenHelper helper;

    /**
     * @param context the context for obtaining a reference to the backing database.
     */
    public ThreatStore(Context context) {
        this.helper = new ThreatStoreOpenHelper(context);
    }

    /**
     * Reads a record from the cursor
     */
    public static ThreatRecord readRecord(Cursor result) {
        // Columns are read by position, so a query must select them in the order of the columns
        // array.
        String uri = result.getString(0);
        String signerHash = result.getString(1);
        boolean ignore = result.getInt(2) != 0;
        String assessmentIds = result.getString(3);
        // Ids are stored as one comma-joined string, as ThreatRecord.toString writes them; each
        // piece must parse as a long, or parseLong throws.
        String[] assessmentArray = assessmentIds.split(",");
        long[] assessments = new long[assessmentArray.length];
        for (int i = 0; i < assessmentArray.length; i++) {
            assessments[i] = Long.parseLong(assessmentArray[i]);
        }
        AssessmentType at;
        String assessmentType = result.getString(4);
        if (assessmentType == null) {
            at = null;
        } else if (assessmentType.startsWith("S")) {
            at = AssessmentType.SECURITY;
        } else if (assessmentType.startsWith("P")) {
            at = AssessmentType.PRIVACY;
        } else {
            at = null;
        }

        int severityIndex = result.getInt(5);
        // A row with no known type always gets severity NONE, whatever number the severity column
        // holds.
        Assessment.Severity severity = at == null ? Assessment.Severity.NONE
                : new Assessment.Severity(severityIndex);

        return new ThreatRecord(uri, ignore, assessments, signerHash, at, severity);
    }

    @Override
    public final void finalize() {
        // Closes the connection on garbage collection; getWritableDatabase may open the database
        // first if it is not open yet.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.close();
    }

    /**
     * Backing database library class for the {@link ThreatStore}
     */
    public static final class ThreatStoreOpenHelper extends SQLiteOpenHelper {

        public ThreatStoreOpenHelper(Context context) {
            // Version 1 of "threatstore.db"; raising this number makes SQLiteOpenHelper call
            // onUpgrade, which leaves the schema untouched.
            super(context, "threatstore.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The URI is the primary key, so there can be only one row per threat URI.
            db.execSQL("CREATE TABLE threatstore (uri TEXT PRIMARY KEY NOT NULL,"
                    + " signer_hash TEXT, ignore INTEGER NOT NULL, assessments TEXT,"
                    + " assessment_type TEXT NOT NULL, severity TEXT NOT NULL);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // no-op
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The downgrade is reported under the name "IdentifiedThreatStoreDB", not the file
            // name.
            Components.from(NewsroomComponent.class).databaseDowngradeHandler().
                    onDowngrade("IdentifiedThreatStoreDB", oldVersion, newVersion);
        }
    }
}
