/*
 * Reads and writes blacklisted-app threat rows in the blacklisted_threats table of a supplied
 * SQLiteDatabase, which this class never opens or closes. toContentValues flattens an L4eThreat
 * into column values for storage. getBlacklistedThreats reads rows that match a caller-supplied
 * condition, such as the static activeSelection or resolvedSelection strings, back into
 * BlacklistedAppThreatData. getAppUriForThreatId maps a threat id to the app URI of its package.
 */
package com.peltara.threatcore.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.androidcommons.util.URIUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.threatcore.IThreatData;
import com.peltara.threatcore.L4eThreat;
import com.peltara.threatcore.model.BlacklistedAppThreatData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * This class provides low level access to the data in the blacklisted threat table
 */
public final class BlacklistedThreatTable
{
    public final SQLiteDatabase database;

    public static final Logger logger = LoggerFactory.getLogger(BlacklistedThreatTable.class);

    public BlacklistedThreatTable(final SQLiteDatabase database)
    {
        this.database = database;
    }

    /**
     * Compares state with the value that ThreatStateCodes quotes for code 1; the string is built
     * once when the class loads and can be passed as the selection of getBlacklistedThreats.
     */
    public static final String activeSelection = "state=" + ThreatStateCodes.getQuotedState(1);

    static
    {
        // result unused
        ThreatStateCodes.getQuotedState(2);
    }

    public static final String resolvedSelection = "state=" + ThreatStateCodes.getQuotedState(3);
    /**
     * Ends with package_name= and no value, so a caller must append a quoted package name before
     * using it as a selection.
     */
    public static final String activeSelectionForPackage = activeSelection +
                                                           " AND " +
                                                           "package_name" + '=';

    /**
     * This method construct and return ContentValues object from L4eThreat object.
     *
     * @param threat L4eThreat
     * @return ContentValues
     */
    public static ContentValues toContentValues(final L4eThreat threat)
    {
        ContentValues values = new ContentValues();

        values.put("package_name", threat.getPackageName());
        values.put("app_name", threat.getAppName());
        values.put("package_path", threat.getFileSystemPath());
        // Stored as the date's string form, which getBlacklistedThreats parses back with
        // Iso8601Date's string constructor.
        values.put("detected_at", threat.getDetectedAt().toString());
        values.put("guid", threat.getThreatGuid());
        values.put("threat_id", threat.getThreatId());
        values.put("state", threat.getState());
        values.put("response", threat.getResponse());
        values.put("description", threat.getDescription());
        values.put("details", threat.getPolicyViolationsNames());
        values.put("action_type", threat.getActionType().getNumberVal());
        // Every write built from these values sets user_ignored back to 0, so the threat is stored
        // as not ignored.
        values.put("user_ignored", 0);
        values.put("severity", threat.getSeverity());

        // Putting app version and signer in the db table if it exits.
        if (threat.getLesClassificationDetails() != null)
        {
            // Without classification details these two columns are left out: an update then keeps
            // the stored version and signer, and an insert gets the column defaults.
            values.put("app_version", threat.getLesClassificationDetails().getVersion());
            values.put("app_signer", threat.getLesClassificationDetails().getSigner());
        }

        Iso8601Date closedAt = threat.getClosedAt();
        if (closedAt != null)
        {
            values.put("closed_at", closedAt.toString());
        }
        else
        {
            // closed_at is always present, as an explicit null when the threat is open, so an
            // update clears a closing time stored earlier.
            values.putNull("closed_at");
        }
        return values;
    }

    /**
     * Returns null when no row has this threat_id; when several rows match, only the first row's
     * package is used.
     */
    public final String getAppUriForThreatId(final long threatId)
    {
        final String[] projection = {"_id", "package_name"};
        // The id is passed as a bound argument, not pasted into the SQL.
        final String selection = "threat_id" + "=?";
        final String[] selectionArgs = {String.valueOf(threatId)};
        String result = null;
        final Cursor resultCursor = database
                .query("blacklisted_threats", projection, selection, selectionArgs, null, null, null);
        if (resultCursor.moveToFirst())
        {
            final String blacklistedAppPackage = resultCursor.getString(resultCursor.getColumnIndex("package_name"));
            result = URIUtils.getAppUriFromPackageName(blacklistedAppPackage);
        }
        resultCursor.close();
        return result;
    }

    /**
     * selection is used as written, with no bound arguments, so it must be a complete SQL
     * condition; null selects every row.
     */
    public final ArrayList<IThreatData> getBlacklistedThreats(String selection)
    {
        ArrayList<IThreatData> result = new ArrayList<IThreatData>();
        final String[] projection = {"_id", "app_name", "package_name", "package_path",
                "detected_at", "user_ignored", "closed_at",
                "guid", "details", "action_type",
                "description", "response",
                "severity", "app_version", "app_signer"};
        final Cursor resultCursor =
                database.query("blacklisted_threats", projection, selection, null, null, null, null);
        while (resultCursor.moveToNext())
        {
            // creating new Blacklisted App threat data.
            String appName = resultCursor.getString(resultCursor.getColumnIndex("app_name"));
            // packagePath holds the package_name column and feeds both the app URI and the package
            // argument, while the package_path column goes into path.
            String packagePath = resultCursor.getString(resultCursor.getColumnIndex("package_name"));
            String appUri = URIUtils.getAppUriFromPackageName(packagePath);
            String path = resultCursor.getString(resultCursor.getColumnIndex("package_path"));
            String detectedAtString = resultCursor.getString(resultCursor.getColumnIndex("detected_at"));
            // A detection date that fails to parse lands in the outer catch, so that row is logged
            // and skipped.
            try
            {
                Iso8601Date detectedAt = new Iso8601Date(detectedAtString);
                boolean ignored =
                        resultCursor.getInt(resultCursor.getColumnIndex("user_ignored")) == 1 ? true : false;
                String closedAtString = resultCursor.getString(resultCursor.getColumnIndex("closed_at"));
                String guid = resultCursor.getString(resultCursor.getColumnIndex("guid"));
                String threatDetails = resultCursor.getString(resultCursor.getColumnIndex("details"));
                int actionType = resultCursor.getInt(resultCursor.getColumnIndex("action_type"));
                String description = resultCursor.getString(resultCursor.getColumnIndex("description"));
                int response = resultCursor.getInt(resultCursor.getColumnIndex("response"));
                String severity = resultCursor.getString(resultCursor.getColumnIndex("severity"));
                String appVersion = resultCursor.getString(resultCursor.getColumnIndex("app_version"));
                String appSigner = resultCursor.getString(resultCursor.getColumnIndex("app_signer"));
                Iso8601Date closedAt = null;
                // A blank closed_at leaves closedAt null, meaning still open, while a non-blank
                // value that fails to parse drops the whole row through continue.
                if (!StringUtils.isBlank(closedAtString))
                {
                    try
                    {
                        closedAt = new Iso8601Date(closedAtString);
                    }
                    catch (final ParseException e)
                    {
                        logger.error("Can not parse closed date " + closedAtString);
                        continue;
                    }
                }
                // Every row from this table is given the fixed threat type blacklisted_app.
                result.add(new BlacklistedAppThreatData(appUri, appName, path, detectedAt.getDate(),
                        ignored, closedAt == null ? null : closedAt.getDate(),
                        guid, "blacklisted_app", threatDetails, actionType, description,
                        response, severity, packagePath, appVersion, appSigner));
            }
            catch (final ParseException e)
            {
                logger.error("Can not parse detection date " + detectedAtString);
            }
        }
        // Closed only after all rows are read, and the same happens when every row was skipped.
        resultCursor.close();
        return result;
    }
}
