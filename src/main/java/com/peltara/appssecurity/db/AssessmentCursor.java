/*
 * Converts Assessment objects to and from the columns of the assessment table. toContentValues
 * flattens one for writing, and readEntity rebuilds one from the cursor's current row through the
 * base class's cached column lookups. AssessmentTable also uses the column-name constants to list
 * the columns it queries.
 */
package com.peltara.appssecurity.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.peltara.security.threatnet.kb.Assessment;
import com.peltara.security.threatnet.kb.AssessmentType;
import com.peltara.security.threatnet.kb.ResponseKind;
import com.peltara.security.threatnet.kb.ThreatClassification;

import org.apache.commons.lang3.StringUtils;

public final class AssessmentCursor extends AbstractCursorMapper {

  /**
   * These column names are shared by toContentValues, readEntity and AssessmentTable's projection,
   * so renaming one affects all three.
   */
  protected static final String ASSESSMENT_ID = "assessment_id";
  protected static final String TYPE = "type";
  protected static final String SEVERITY = "severity";
  protected static final String RESPONSE_KIND = "response_name";
  protected static final String RESPONSE_KIND_ID = "response_id";
  protected static final String CLASSIFICATION_ID = "classification_id";
  protected static final String CLASSIFICATION = "classification_name";
  protected static final String POLICY_VERSION = "policy_version";
  protected static final String NAME = "name";
  protected static final String PLATFORM = "platform";
  protected static final String VARIANT = "variant";
  protected static final String TAG = "tag";

  public AssessmentCursor(final Cursor cursor) {
    super(cursor);
  }

  /**
   * Throws IllegalArgumentException on a null assessment. Optional parts that are null are left
   * out of the values rather than written as null, while the id and policy version are always put.
   */
  public static ContentValues toContentValues(final Assessment assessment) {
    if (assessment == null) {
      throw new IllegalArgumentException();
    }

    ContentValues contentValues = new ContentValues();
    contentValues.put(ASSESSMENT_ID, assessment.getId());
    if (assessment.getType() != null) {
      contentValues.put(TYPE, assessment.getType().getInternalName());
    }
    if (assessment.getSeverity() != null) {
      contentValues.put(SEVERITY, assessment.getSeverity().getValue());
    }

    // Response name and ID are written together, as are classification ID and name, so readEntity
    // can rebuild each from a matching pair.
    if (assessment.getResponse() != null) {
      contentValues.put(RESPONSE_KIND, assessment.getResponse().getName());
      contentValues.put(RESPONSE_KIND_ID, assessment.getResponse().getID());
    }

    if (assessment.getClassification() != null) {
      contentValues.put(CLASSIFICATION_ID, assessment.getClassification().getID());
      contentValues.put(CLASSIFICATION, assessment.getClassification().getInternalName());
    }

    if (assessment.getName() != null) {
      contentValues.put(NAME, assessment.getName());
    }

    if (assessment.getPlatform() != null) {
      contentValues.put(PLATFORM, assessment.getPlatform());

    }

    if (assessment.getTag() != null) {
      contentValues.put(TAG, assessment.getTag());

    }

    if (assessment.getVariant() != null) {
      contentValues.put(VARIANT, assessment.getVariant());
    }

    contentValues.put(POLICY_VERSION, assessment.getPolicyVersion());
    return contentValues;
  }

  @Override
  public final Object readEntity() {
    final Assessment assessment = new Assessment();
    // Each getColumnIndex null check guards against a column absent from the cursor, not against a
    // SQL NULL value; an absent column leaves the field null.
    assessment.setId(
        getColumnIndex(ASSESSMENT_ID) == null ? null :
            cursor.getInt(
                getColumnIndex(ASSESSMENT_ID)));
    assessment.setType(
        AssessmentType.create(
            getStringColumn(TYPE)));

    // A Severity object is always created, even when the column is absent and its value is null.
    assessment.setSeverity(
        new Assessment.Severity(
            getColumnIndex(SEVERITY) == null ? null :
                cursor.getInt(
                    getColumnIndex(SEVERITY))));

    assessment.setResponse(
        ResponseKind.create(getStringColumn(RESPONSE_KIND),
            getColumnIndex(RESPONSE_KIND_ID) == null ? null :
                cursor.getInt(
                    getColumnIndex(RESPONSE_KIND_ID))));
    assessment.setPlatform(
        getStringColumn(PLATFORM));

    assessment.setTag(
        getStringColumn(TAG));

    assessment.setVariant(
        getStringColumn(VARIANT));

    assessment.setPolicyVersion(
        getColumnIndex(POLICY_VERSION) == null ? null :
            cursor.getLong(
                getColumnIndex(POLICY_VERSION)));

    assessment.setName(
        getStringColumn(NAME));

    // The classification falls back to CATEGORY_DEFAULT when its name is blank or the ID column is
    // absent. For example, a row with an empty classification_name gets the default even if
    // classification_id holds 3.
    assessment.setClassification(
        StringUtils.isBlank(getStringColumn(CLASSIFICATION)) ||
            getColumnIndex(CLASSIFICATION_ID) == null ? ThreatClassification.CATEGORY_DEFAULT :
            ThreatClassification.create(
                getStringColumn(CLASSIFICATION),
                cursor.getInt(
                    getColumnIndex(CLASSIFICATION_ID))));

    return assessment;
  }
}
