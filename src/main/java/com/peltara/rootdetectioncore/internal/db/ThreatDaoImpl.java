/*
 * Stores and reads root-detection threat records in the RootDetectionThreat table through Room,
 * with one method for each query or write. Writes go through adapter and prepared-statement
 * objects built once in the constructor, while reads bind arguments into a pooled RoomSQLiteQuery,
 * walk the cursor and turn each row back into a RootDetectionThreat. Row mapping, repeated in
 * three finders, turns integer columns into enums and parses a protobuf blob with Wire, falling
 * back to an empty Context. Every method first calls assertNotSuspendingTransaction, and every
 * read closes its cursor and releases its query in a finally block, so the pooled objects go back
 * even when mapping throws.
 */
package com.peltara.rootdetectioncore.internal.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;
import com.peltara.bluffdale.messages.security.AnomalousFirmwareEvent;
import com.peltara.rootdetectioncore.RootDetectionStatus;
import com.peltara.security.threatnet.kb.ResponseKind;
import org.slf4j.Logger;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each public method runs on the caller's thread and does its database work before returning;
 * nothing here moves work onto a background executor.
 */
public final class ThreatDaoImpl implements RootDetectionEntryDao {
    /**
     * The database every query and transaction in this class runs against, kept from the
     * constructor.
     */
    public final RoomDatabase __db;
    /**
     * Used only by insert to write one entity and report its row id.
     */
    public final RootDetectionThreatInsertAdapter __insertionAdapterOfRootDetectionThreat;
    /**
     * Despite the field name, this holds the delete adapter, and only delete uses it.
     */
    public final RootDetectionThreatDeleteAdapter __updateAdapterOfRootDetectionThreat;
    /**
     * Shared by every deleteByResponseKind call, which must acquire a statement from it and
     * release it afterwards.
     */
    public final DeleteByResponseKindStatement __preparedStmtOfDeleteByResponseKind;

    /**
     * The helpers must be built from the same database this DAO queries, so their statements
     * compile against the same connection.
     */
    public ThreatDaoImpl(final RootDetectionDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRootDetectionThreat = new RootDetectionThreatInsertAdapter(__db);
        this.__updateAdapterOfRootDetectionThreat = new RootDetectionThreatDeleteAdapter(__db);
        // Created but not kept
        new DeleteByAssessmentAndTypeStatement(__db);
        this.__preparedStmtOfDeleteByResponseKind = new DeleteByResponseKindStatement(__db);
    }

    /**
     * Wraps the insert in an explicit transaction so the write commits only when
     * setTransactionSuccessful is reached; if the adapter throws, endTransaction in the finally
     * block rolls the insert back and the exception propagates.
     */
    @Override
    public final long insert(final RootDetectionThreat assessment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned long is whatever id the insertion adapter reports for the new row,
            // which the caller can later pass to findByAssessmentId or compare with a row's id.
            final long _result = __insertionAdapterOfRootDetectionThreat.insertAndReturnId(assessment);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row whose stored response_kind equals the numeric ID of the given kind, inside
     * one transaction.
     */
    @Override
    public final void deleteByResponseKind(final ResponseKind kind) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement is released only in the finally block after the transaction ends,
        // so a failed delete still returns it to the helper.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByResponseKind.acquire();
        int _argIndex = 1;
        Logger logger = RootDetectionLog.LOGGER;
        // SQLite arguments are 1-based, so index 1 is the single placeholder; the kind is stored
        // and matched by its integer ID rather than by name.
        _stmt.bindLong(_argIndex, kind.getID());
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByResponseKind.release(_stmt);
        }
    }

    /**
     * Removes the given entity through the delete adapter inside a transaction; the adapter
     * decides which row matches the entity.
     */
    @Override
    public final void delete(final RootDetectionThreat assessment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRootDetectionThreat.handle(assessment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row matching both the assessment id and the category, or null when no row
     * matches; any further matching rows are ignored.
     */
    @Override
    public final RootDetectionThreat findByAssessmentAndCategory(final long assessmentId,
            final RootDetectionStatus.Category category) {
        final String _sql = "SELECT * FROM RootDetectionThreat where assessment_id = ? and root_detection_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, assessmentId);
        _argIndex = 2;
        Logger logger = RootDetectionLog.LOGGER;
        // Binding uses toString while reading back uses Category.valueOf, so stored values
        // round-trip only while toString yields the constant name that valueOf accepts.
        final String _tmp = category.toString();
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        // The false argument asks DBUtil not to copy the cursor into memory first, and the null
        // argument means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails fast with an exception if the table lacks a column,
            // rather than reading from index -1 later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
            final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
            final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
            final int _cursorIndexOfFirmwareContext = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalous_firmware_context");
            final RootDetectionThreat _result;
            // Only the first row is mapped, which is why the method can return a single object
            // rather than a list.
            if(_cursor.moveToFirst()) {
                _result = new RootDetectionThreat();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
                // event_guid is the only text column copied as nullable; a NULL there leaves
                // eventGuid null rather than an empty string.
                if (_cursor.isNull(_cursorIndexOfEventGuid)) {
                    _result.eventGuid = null;
                } else {
                    _result.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.category = RootDetectionStatus.Category.valueOf(_tmp_1);
                _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // response_kind is stored as an integer and rebuilt through ResponseKind.create,
                // the reverse of the getID call used when binding.
                _result.responseKind = ResponseKind.create(_cursor.getInt(_cursorIndexOfResponseKind));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfFirmwareClassification);
                // Maps the stored integer to a classification: 1 gives JAILBREAK, 2 gives
                // ACCESS_CONTROL_VIOLATION, and anything else gives UNKNOWN; for a stored 2 the
                // first test 2 != 1 holds, then 2 != 2 fails, selecting ACCESS_CONTROL_VIOLATION,
                // while 0 or 7 falls through to UNKNOWN.
                _result.firmwareClassification = _tmp_2 != 1
                        ? _tmp_2 != 2 ? AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN
                        : AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION
                        : AnomalousFirmwareClassification.JAILBREAK;
                final byte[] _tmp_3;
                if (_cursor.isNull(_cursorIndexOfFirmwareContext)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getBlob(_cursorIndexOfFirmwareContext);
                }
                // A Wire instance with no extension classes registered, created per row, is enough
                // to parse a Context message from bytes.
                final Wire wire = new Wire(new Class[0]);
                AnomalousFirmwareEvent.Context _tmpTmp;
                try {
                    // A NULL blob and an unparseable blob both end as an empty Context built from
                    // a fresh Builder, so callers always get a non-null firmwareContext.
                    _tmpTmp = _tmp_3 == null ? new AnomalousFirmwareEvent.Context.Builder().build() : wire.parseFrom(_tmp_3, AnomalousFirmwareEvent.Context.class);
                } catch (IOException e) {
                    // The parse failure is logged without the exception or the bytes, and the row
                    // is still returned.
                    RootDetectionLog.LOGGER.error("[root-detection] Fail to deserialize AnomalousFirmwareEvent.Context");
                    _tmpTmp = new AnomalousFirmwareEvent.Context.Builder().build();
                }
                _result.firmwareContext = _tmpTmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement returns both resources whether
            // mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts all rows by counting non-null ids; with no WHERE clause the result covers every
     * category and response kind.
     */
    @Override
    public final int count() {
        final String _sql = "SELECT COUNT(id) FROM RootDetectionThreat";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate COUNT returns one row even for an empty table, so the 0 branch only
            // covers a cursor with no rows at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row of the given category as a new list, empty when none match; row order is
     * whatever SQLite returns since the query has no ORDER BY.
     */
    @Override
    public final ArrayList<RootDetectionThreat> findByCategory(final RootDetectionStatus.Category category) {
      final String _sql = "SELECT * FROM RootDetectionThreat where root_detection_type = ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      Logger logger = RootDetectionLog.LOGGER;
      final String _tmp = category.toString();
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
        final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
        final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
        final int _cursorIndexOfFirmwareContext = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalous_firmware_context");
        // The cursor's row count is used only as the list's starting capacity; the loop still adds
        // one element per row.
        final ArrayList<RootDetectionThreat> _result = new ArrayList<RootDetectionThreat>(_cursor.getCount());
        // moveToNext starts before the first row, so the loop visits every row including the first
        // and stops cleanly on an empty cursor.
        while (_cursor.moveToNext()) {
          final RootDetectionThreat _item;
          _item = new RootDetectionThreat();
          _item.id = _cursor.getLong(_cursorIndexOfId);
          _item.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
          if (_cursor.isNull(_cursorIndexOfEventGuid)) {
            _item.eventGuid = null;
          } else {
            _item.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
          }
          // The category text read back goes straight to valueOf, so it must match a constant name
          // exactly, including case.
          _item.category = RootDetectionStatus.Category.valueOf(_tmp_1);
          _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          _item.responseKind = ResponseKind.create(_cursor.getInt(_cursorIndexOfResponseKind));
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfFirmwareClassification);
          // The same 1, 2 and other mapping as in the single-row finder; keep all four copies in
          // step when the classification codes change.
          _item.firmwareClassification = _tmp_2 != 1
                  ? _tmp_2 != 2 ? AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN
                  : AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION
                  : AnomalousFirmwareClassification.JAILBREAK;
          final byte[] _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFirmwareContext)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getBlob(_cursorIndexOfFirmwareContext);
          }
          final Wire wire = new Wire(new Class[0]);
          AnomalousFirmwareEvent.Context _tmpTmp;
          try {
            // As in the single-row finder, a NULL or unparseable context blob becomes an empty
            // Context so each item has one.
            _tmpTmp = _tmp_3 == null ? new AnomalousFirmwareEvent.Context.Builder().build() : wire.parseFrom(_tmp_3, AnomalousFirmwareEvent.Context.class);
          } catch (IOException e) {
            RootDetectionLog.LOGGER.error("[root-detection] Fail to deserialize AnomalousFirmwareEvent.Context");
            _tmpTmp = new AnomalousFirmwareEvent.Context.Builder().build();
          }
          _item.firmwareContext = _tmpTmp;
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }

    /**
     * Returns every row for one assessment, across all categories, mapped field by field the same
     * way as findByCategory.
     */
    @Override
    public final ArrayList<RootDetectionThreat> findByAssessmentId(final long assessmentId) {
        final String _sql = "SELECT * FROM RootDetectionThreat where assessment_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Only the assessment id is bound, so unlike findByAssessmentAndCategory this query needs
        // a single placeholder and acquires a query sized for one argument.
        _statement.bindLong(_argIndex, assessmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
            final int _cursorIndexOfEventGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "event_guid");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "root_detection_type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfResponseKind = CursorUtil.getColumnIndexOrThrow(_cursor, "response_kind");
            final int _cursorIndexOfFirmwareClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_classification");
            final int _cursorIndexOfFirmwareContext = CursorUtil.getColumnIndexOrThrow(_cursor, "anomalous_firmware_context");
            final ArrayList<RootDetectionThreat> _result = new ArrayList<RootDetectionThreat>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RootDetectionThreat _item;
                _item = new RootDetectionThreat();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.assessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
                if (_cursor.isNull(_cursorIndexOfEventGuid)) {
                    _item.eventGuid = null;
                } else {
                    _item.eventGuid = _cursor.getString(_cursorIndexOfEventGuid);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategory);
                }
                Logger logger = RootDetectionLog.LOGGER;
                _item.category = RootDetectionStatus.Category.valueOf(_tmp);
                _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // The response kind integer is rebuilt with ResponseKind.create, mirroring the
                // getID value used by the delete and count methods.
                _item.responseKind = ResponseKind.create(_cursor.getInt(_cursorIndexOfResponseKind));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFirmwareClassification);
                // Stored 1 becomes JAILBREAK, stored 2 becomes ACCESS_CONTROL_VIOLATION, and every
                // other integer becomes UNKNOWN.
                _item.firmwareClassification = _tmp_1 != 1
                        ? _tmp_1 != 2 ? AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN
                        : AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION
                        : AnomalousFirmwareClassification.JAILBREAK;
                final byte[] _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFirmwareContext)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getBlob(_cursorIndexOfFirmwareContext);
                }
                final Wire wire = new Wire(new Class[0]);
                AnomalousFirmwareEvent.Context _tmpTmp;
                try {
                    // A missing blob skips parsing entirely and yields an empty Context; a present
                    // blob that fails to parse takes the catch path below.
                    _tmpTmp = _tmp_2 == null ? new AnomalousFirmwareEvent.Context.Builder().build() : wire.parseFrom(_tmp_2, AnomalousFirmwareEvent.Context.class);
                } catch (IOException e) {
                    RootDetectionLog.LOGGER.error("[root-detection] Fail to deserialize AnomalousFirmwareEvent.Context");
                    _tmpTmp = new AnomalousFirmwareEvent.Context.Builder().build();
                }
                _item.firmwareContext = _tmpTmp;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts rows whose response kind differs from the given one; rows with a NULL response_kind
     * are not counted, because a SQL comparison with <> against NULL is never true.
     */
    @Override
    public final int countExcludingResponseKind(final ResponseKind kind) {
        final String _sql = "SELECT COUNT(id) FROM RootDetectionThreat where response_kind <> ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        Logger logger = RootDetectionLog.LOGGER;
        // The kind is compared by its integer ID, the same value deleteByResponseKind binds, so
        // both methods agree on which rows belong to a kind.
        _statement.bindLong(_argIndex, kind.getID());
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the classifications found among rows whose response kind differs from the given one,
     * with no ORDER BY, so order follows SQLite.
     */
    @Override
    public final ArrayList<AnomalousFirmwareClassification> findDistinctFirmwareClassifications(final ResponseKind kind) {
        // DISTINCT works on the raw stored integers, before mapping, so distinct unmapped codes
        // can collapse later.
        final String _sql = "SELECT DISTINCT(firmware_classification) FROM RootDetectionThreat where response_kind <> ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        Logger logger = RootDetectionLog.LOGGER;
        _statement.bindLong(_argIndex, kind.getID());
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column 0 is the only column the query selects, so no column lookup by name is
            // needed.
            final ArrayList<AnomalousFirmwareClassification> _result = new ArrayList<AnomalousFirmwareClassification>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AnomalousFirmwareClassification _item;
                final int _tmp;
                _tmp = _cursor.getInt(0);
                // Because mapping happens after DISTINCT, stored values 0 and 5 are two distinct
                // rows that both map to UNKNOWN, so the returned list can hold UNKNOWN more than
                // once.
                _item = _tmp != 1
                        ? _tmp != 2 ? AnomalousFirmwareClassification.ANOMALOUS_FIRMWARE_CLASSIFICATION_UNKNOWN
                        : AnomalousFirmwareClassification.ACCESS_CONTROL_VIOLATION
                        : AnomalousFirmwareClassification.JAILBREAK;
                _result.add(_item);
            }
            // An empty list, never null, comes back when no row qualifies.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
