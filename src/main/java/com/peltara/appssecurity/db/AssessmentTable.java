/*
 * Stores Assessment records in the assessment table and renders them as JSON. insertIfNewer reads
 * the stored row with the same id through AssessmentCursor and asks the incoming assessment
 * whether it is newer than that row. Only then does it replace the row. toJson stands apart and
 * touches no database.
 */
package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.peltara.security.threatnet.kb.Assessment;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class AssessmentTable {

  public static final Logger logger = LoggerFactory.getLogger(AssessmentTable.class);

  /**
   * Projection for the lookup in insertIfNewer; a column dropped from this list reaches readEntity
   * as absent and leaves its field null.
   */
  public static final String[] assessmentColumns = new String[]{
      AssessmentCursor.ASSESSMENT_ID,
      AssessmentCursor.TYPE,
      AssessmentCursor.SEVERITY,
      AssessmentCursor.RESPONSE_KIND_ID,
      AssessmentCursor.RESPONSE_KIND,
      AssessmentCursor.CLASSIFICATION_ID,
      AssessmentCursor.CLASSIFICATION,
      AssessmentCursor.POLICY_VERSION,
      AssessmentCursor.NAME,
      AssessmentCursor.PLATFORM,
      AssessmentCursor.TAG,
      AssessmentCursor.VARIANT
  };

  public static JSONObject toJson(Assessment assessment) {
    final JSONObject assessmentObject = new JSONObject();
    try {
      // Missing parts become "" or 0 so their keys stay present. The name is put as is, and
      // org.json drops a key whose value is null.
      assessmentObject.put("id", assessment.getId())
          .put("tag", assessment.getTag() == null ? "" : assessment.getTag())
          .put("name", assessment.getName())
          .put("classification",
              assessment.getClassification() == null ? "" : assessment.getClassification().getInternalName())
          .put("category",
              assessment.getClassification() == null ? "" : assessment.getClassification().getCategoryName())
          .put("variant", assessment.getVariant() == null ? "" : assessment.getVariant())
          .put("severity",
              assessment.getSeverity() == null ? 0 : assessment.getSeverity().getValue())
          .put("response_id",
              assessment.getResponse() == null ? 0 : assessment.getResponse().getID())
          .put("type",
              assessment.getType() == null ? 0 : assessment.getType().getID())
          .put("policy_version",
              assessment.getPolicyVersion());
    } catch (JSONException e) {
      logger.error("JSON creation exception", e);
      return null;
    }
    return assessmentObject;
  }

  public static boolean insertIfNewer(Assessment assessment) {

    long result = -1;
    try {
      if (assessment == null) {
        throw new IllegalArgumentException("null");
      }
      // Both checks throw into the outer catch, so a null assessment or one with id 0 returns
      // false without touching the database.
      if (assessment.getId() == 0) {
        throw new IllegalArgumentException("0");
      }

      Assessment currentAssessment = null;
      try {
        final SQLiteDatabase database = SecurityDB.getInstance().getDB();
        final AssessmentCursor assessmentCursor = new AssessmentCursor(
            database.query("assessment",
                assessmentColumns,
                AssessmentCursor.ASSESSMENT_ID + "=" + assessment.getId(),
                null, null, null, null));
        Object entity = null;
        try {
          if (assessmentCursor.cursor.moveToFirst()) {
            entity = assessmentCursor.readEntity();
          }
        } catch (SQLiteException e) {
          AbstractCursorMapper.logger.error("Cursor exception", e);
        }
        // currentAssessment stays null when no row has this id or the lookup failed, and isNewer
        // then receives null.
        currentAssessment = (Assessment) entity;
        assessmentCursor.cursor.close();
      } catch (Exception e) {
        logger.error("get assessment", e);
      }

      if (assessment.isNewer(currentAssessment)) {
        ContentValues contentValues = AssessmentCursor.toContentValues(assessment);
        // replace returns the row id, or -1 on failure. When the assessment is not newer, result
        // also stays -1, so false means either skipped or failed.
        result = SecurityDB.getInstance().getDB().replace("assessment", null, contentValues);
      }

    } catch (Exception e) {
      logger.error("insert assessment", e);
    }

    return result != -1;
  }
}
