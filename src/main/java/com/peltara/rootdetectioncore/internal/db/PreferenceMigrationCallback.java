package com.peltara.rootdetectioncore.internal.db;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.security.threatnet.kb.ResponseKind;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * After the creation of a Room DB, this callback is executed. It looks for any existing,
 * SharedPreferences-based rooting detection data, and migrates it over to the new DB, after which it
 * clears it from SharedPreferences.
 */
public final class PreferenceMigrationCallback extends RoomDatabase.Callback {

    public final Logger logger = LoggerFactory.getLogger(PreferenceMigrationCallback.class);

    public final Context context;
    public final SharedPreferences preferences;

    /**
     * Full constructor
     *
     * @param context {@link Context}
     * @param sharedPreferences {@link SharedPreferences}
     */
    public PreferenceMigrationCallback(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this only when it first creates the database. The migration then runs on a
        // new single-thread executor, so onCreate returns before any legacy row is inserted.
        super.onCreate(db);
        // The migration runs on a separate thread.
        ExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(this::migrateLegacyStatuses);
        executor.shutdown();
    }

    /**
     * Synchronized so two runs on the same callback cannot interleave. Each legacy key is read,
     * blanked, then written as a threat row. Absent keys are skipped.
     */
    public synchronized void migrateLegacyStatuses() {
        logger.debug("Migrating any root detection status codes from the old system (if present)");
        boolean needToClearPrefs = false;
        String manifestStatus = "RootDetection_manifestStatus";
        String unixDomainStatus = "RootDetection_unixDomainSocketStatus";
        String ephemeralStatus = "RootDetection_ephemeralStatus";

        String manifestStatusValue = preferences.getString(manifestStatus, null);
        if (manifestStatusValue != null) {
            needToClearPrefs = true;
            // The key is blanked before its row is inserted, so a failed insert loses the value
            // instead of migrating it twice.
            preferences.edit().putString(manifestStatus, null).apply();
            // The legacy string becomes the row's event GUID. Manifest and ephemeral statuses get
            // assessment id 0; the Unix domain socket status gets 11431.
            migrateCategoryStatus(
                    RootDetectionStatus.Category.NEWSROOM_CONFIGURATION,
                    manifestStatusValue,
                    0L);
        }

        String ephemeralStatusValue = preferences.getString(ephemeralStatus, null);
        if (ephemeralStatusValue != null) {
            needToClearPrefs = true;
            preferences.edit().putString(ephemeralStatus, null).apply();
            migrateCategoryStatus(
                    RootDetectionStatus.Category.TCP_SOCKET,
                    ephemeralStatusValue,
                    0L);
        }

        String unixDomainSocketStatusValue = preferences.getString(unixDomainStatus, null);
        if (unixDomainSocketStatusValue != null) {
            needToClearPrefs = true;
            preferences.edit().putString(unixDomainStatus, null).apply();
            migrateCategoryStatus(
                    RootDetectionStatus.Category.UNIX_DOMAIN_SOCKET,
                    unixDomainSocketStatusValue,
                    11431L);
        }

        // Clears the whole preferences file, including unrelated keys, once any legacy key was
        // found. If none was found, the file is untouched.
        if (needToClearPrefs) {
            preferences.edit().clear().apply();
        }
    }

    private void migrateCategoryStatus(
            RootDetectionStatus.Category category, String status, long assessmentId) {
        logger.debug("Migrating root detection status {} for category {}", status, category);
        RootDetectionEntryDao threatDao = RootDetectionDatabase.getInstance(context).rootDetectionEntryDao();
        RootDetectionThreat threat = new RootDetectionThreat();
        threat.category = category;
        threat.assessmentId = assessmentId;
        threat.eventGuid = status;
        // The timestamp is the migration time, not the original detection time.
        threat.createdAt = System.currentTimeMillis();
        // The legacy prefs hold no response kind or firmware data; the row takes what a read
        // gives for them when absent, as the insert adapter binds all three without null checks.
        threat.responseKind = ResponseKind.NONE;
        threat.firmwareClassification = AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN;
        threat.firmwareContext = new AnomalousFirmwareEvent.Context.Builder().build();
        threatDao.insert(threat);
    }
}
