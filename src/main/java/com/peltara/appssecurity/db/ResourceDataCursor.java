/*
 * Maps ResourceData to and from rows of the resource tables. toContentValues builds the column
 * values for an insert or replace, and readEntity rebuilds a ResourceData from the cursor's
 * current row. The column-name constants are shared with ResourceDataTable and
 * ResolvedThreatsTable, so both tables must keep these column names.
 */
package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.appssecurity.security.ResourceData;
import com.peltara.security.threatnet.kb.Assessment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Cursor implementation for {@link ResourceData}
 *
 */
public final class ResourceDataCursor extends AbstractCursorMapper {
    public static final Logger logger = LoggerFactory.getLogger(ResourceDataCursor.class);

    public static final String FIELD_DATA = "data";
    public static final String FIELD_HASH = "hash";
    public static final String FIELD_URI = "uri";
    public static final String FIELD_GUID = "guid";
    public static final String FIELD_INSTALL_INTENT_OBSERVED_TIMESTAMP = "install_intent_observed_timestamp";
    public static final String FIELD_CREATED_AT = "created_at";
    public static final String FIELD_DISPLAY_NAME = "display_name";
    private static final String FIELD_IGNORED = "ignored";
    private static final String FIELD_ASSESSMENT_TYPE = "assessment_type";
    private static final String FIELD_SEVERITY = "severity";

    public ResourceDataCursor(Cursor cursor) {
        super(cursor);
    }

    public static ContentValues toContentValues(ResourceData resource) {
        ContentValues cv = new ContentValues();
        // The uri is required because saveResource matches existing rows by uri.
        if (resource == null || resource.getUri() == null) {
            throw new IllegalArgumentException("Resource could not have null uri");
        }

        // The incident id goes into the primary key column so that a replace overwrites the same
        // row. ResolvedThreatsTable later moves this value to incident_id.
        Long incidentId = resource.getIncidentId();
        if (incidentId != null) {
            cv.put(ResourceDataTable.FIELD_PK, incidentId);
        }

        cv.put(FIELD_URI, resource.getUri());
        cv.put(FIELD_HASH, resource.getFileHash());
        cv.put(ResourceDataTable.FIELD_OTA_VERSION, resource.getPolicyVersion());
        cv.put(FIELD_DATA, resource.getData());

        Date createdAt = resource.getCreatedAt();
        if (createdAt != null) {
            cv.put(FIELD_CREATED_AT, DateUtils.dateToServerIso8601(createdAt));
        }
        String displayName = resource.getDisplayName();
        if (displayName != null) {
            cv.put(FIELD_DISPLAY_NAME, displayName);
        }
        // The ignored flag is always written here; ResolvedThreatsTable removes it again before
        // saving.
        cv.put(FIELD_IGNORED, resource.isIgnored());
        // Only the first assessment's type and severity are stored, and the query filters use
        // them. With no assessments, both columns are written as explicit nulls, so an update of
        // an existing row clears the old values instead of keeping them.
        if (resource.getAssessments() != null && resource.getAssessments().size() > 0) {
            Assessment assessment = resource.getFirstAssessment();
            cv.put(FIELD_ASSESSMENT_TYPE, assessment.getType().getID());
            cv.put(FIELD_SEVERITY, assessment.getSeverity().getValue());
        } else {
            cv.putNull(FIELD_ASSESSMENT_TYPE);
            cv.putNull(FIELD_SEVERITY);
        }

        // The guid is written only when it is non-empty. isResourceStored treats a blank guid as
        // never stored.
        if (!StringUtils.isEmpty(resource.getGuid())) {
            cv.put(FIELD_GUID, resource.getGuid());
        }

        Date installIntentObservedTimestamp = resource.getInstallIntentObservedTimestamp();
        if (installIntentObservedTimestamp != null) {
            cv.put(FIELD_INSTALL_INTENT_OBSERVED_TIMESTAMP,
                   DateUtils.dateToServerIso8601(installIntentObservedTimestamp));
        }
        return cv;
    }

    @Override
    public ResourceData readEntity() {
        ResourceData resource = null;

        try {
            String dataJson = getStringColumn(FIELD_DATA);
            JSONObject data = new JSONObject(dataJson);
            String hash = getStringColumn(FIELD_HASH);
            String uri = getStringColumn(FIELD_URI);
            Integer index = getColumnIndex(ResourceDataTable.FIELD_PK);
            // A column index of null means the row has no _id column, so the incident id stays
            // null.
            Long incidentId = (index == null) ? null : cursor.getLong(index);

            String createdAtStr = getStringColumn(FIELD_CREATED_AT);
            Date createdAt = null;
            // An unparseable creation date leaves the date null but still returns the resource.
            if (createdAtStr != null) {
                try {
                    createdAt = DateUtils.serverIso8601ToDate(createdAtStr);
                } catch (ParseException e) {
                    // an unparseable date leaves the creation date unset
                }
            }

            // Only data, hash, uri, _id, created_at, guid and display_name are read here. The
            // ignored flag, ota_version, assessment and install-intent columns are not applied.
            resource = new ResourceData(hash, uri, incidentId, createdAt);
            resource.setData(data);
            resource.setGuid(getStringColumn(FIELD_GUID));
            resource.setDisplayName(getStringColumn(FIELD_DISPLAY_NAME));
        } catch (Exception e) {
            logger.error("Error creating JSONObject", e);
        }

        return resource;
    }
}
