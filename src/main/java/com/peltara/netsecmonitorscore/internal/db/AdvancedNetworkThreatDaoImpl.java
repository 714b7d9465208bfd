/*
 * Reads threat rows from a Room database and maps each row to an AdvancedNetworkThreat. The two
 * queries split the rows on closed_at: 0 means active and any other value means resolved. Both
 * methods run the same steps in the same order: acquire a pooled statement, check the transaction
 * state, query, resolve the column indexes once, map each row, then close the cursor and release
 * the statement. A row whose closed_at is SQL NULL matches neither `= 0` nor `!= 0`, so it is left
 * out of both lists.
 */
package com.peltara.netsecmonitorscore.internal.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.peltara.bluffdale.enums.Response;
import com.peltara.netsecmonitorscore.AdvancedNetworkThreat;
import com.peltara.netsecmonitorscore.internal.NetSecMonitorType;
import com.peltara.netsecmonitorscore.internal.NetworkType;

import java.util.ArrayList;

public final class AdvancedNetworkThreatDaoImpl implements ThreatDao {
    /**
     * The database handed to the constructor, which the query methods run against.
     */
    public final RoomDatabase database;
    /**
     * Built on the same database as the queries; neither query method uses it.
     */
    public final ThreatInsertionAdapter insertionAdapter;
    /**
     * Built on the same database; neither query method uses it.
     */
    public final ClosedAtUpdateStatement deletionAdapter;

    public AdvancedNetworkThreatDaoImpl(final NetworkSecurityMonitorsDatabase database) {
        this.database = database;
        this.insertionAdapter = new ThreatInsertionAdapter(database);
        this.deletionAdapter = new ClosedAtUpdateStatement(database);
    }

    @Override // com.peltara.netsecmonitorscore.internal.db.ThreatDao
    public final ArrayList<AdvancedNetworkThreat> getActiveThreats() {
        // Selects all columns, so the index lookups below rely on the table having every column
        // named there.
        final String _sql = "SELECT * FROM AdvancedNetworkThreat where closed_at = 0";
        // Takes a statement from Room's shared pool with zero bind arguments; it must be handed
        // back with release() in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Fails fast when called from inside a coroutine-based Room transaction, before any cursor
        // is opened.
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            // Each index is looked up once before the loop and reused for every row; a missing
            // column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfThreatGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_guid");
            final int _cursorIndexOfMonitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "monitor_type");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
            final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
            final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
            final int _cursorIndexOfDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "detected_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
            final int _cursorIndexOfClientResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "client_response");
            final int _cursorIndexOfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_version");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "network_name");
            // The list is presized to the row count, so an empty table gives an empty list, not
            // null.
            ArrayList<AdvancedNetworkThreat> _result = new ArrayList<AdvancedNetworkThreat>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final String _tmpThreatId;
                if (_cursor.isNull(_cursorIndexOfThreatGuid)) {
                    _tmpThreatId = null;
                } else {
                    _tmpThreatId = _cursor.getString(_cursorIndexOfThreatGuid);
                }
                // Unlike client_response below, this value gets no fallback: a null or
                // unrecognised name goes straight into valueOf, and whatever it throws ends the
                // whole read.
                final NetSecMonitorType _tmpMonitorType = NetSecMonitorType.valueOf(_cursor.isNull(_cursorIndexOfMonitorType) ? null : _cursor.getString(_cursorIndexOfMonitorType));
                final NetworkType _tmpNetworkType = NetworkType.valueOf(_cursor.isNull(_cursorIndexOfNetworkType) ? null : _cursor.getString(_cursorIndexOfNetworkType));
                final String _tmpClassification;
                if (_cursor.isNull(_cursorIndexOfClassification)) {
                    _tmpClassification = null;
                } else {
                    _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
                }
                final int _tmpNetworkId;
                // These three columns are read as primitives with no null check, unlike the boxed
                // columns around them.
                _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                final long _tmpDetectionTime;
                _tmpDetectionTime = _cursor.getLong(_cursorIndexOfDetectedAt);
                final long _tmpClosedAt;
                _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                final Long _tmpAssessmentId;
                if (_cursor.isNull(_cursorIndexOfAssessmentId)) {
                    _tmpAssessmentId = null;
                } else {
                    _tmpAssessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfClientResponse)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfClientResponse);
                }
                // Unknown response names are read as null
                Response _tmpClientResponse;
                if (_tmp != null) {
                    try {
                        _tmpClientResponse = Response.valueOf(_tmp);
                    } catch (IllegalArgumentException e) {
                        _tmpClientResponse = null;
                    }
                } else {
                    _tmpClientResponse = null;
                }
                final Long _tmpPolicyVersion;
                if (_cursor.isNull(_cursorIndexOfPolicyVersion)) {
                    _tmpPolicyVersion = null;
                } else {
                    _tmpPolicyVersion = _cursor.getLong(_cursorIndexOfPolicyVersion);
                }
                final String _tmpNetworkName;
                if (_cursor.isNull(_cursorIndexOfNetworkName)) {
                    _tmpNetworkName = null;
                } else {
                    _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
                }
                // Arguments follow the constructor's order, not the column order: threat_guid is
                // read first but passed fifth, after network_id.
                AdvancedNetworkThreat _item = new AdvancedNetworkThreat(_tmpMonitorType, _tmpNetworkType, _tmpClassification, _tmpNetworkId, _tmpThreatId, _tmpDetectionTime, _tmpClosedAt, _tmpAssessmentId, _tmpClientResponse, _tmpPolicyVersion, _tmpNetworkName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The id is not a constructor argument, so it is set on the built object
                // afterwards.
                _item.mId = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on any exception, so the cursor is always closed and the
            // statement goes back to the pool. Code must not touch either one after this.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // com.peltara.netsecmonitorscore.internal.db.ThreatDao
    public final ArrayList<AdvancedNetworkThreat> getResolvedThreats() {
        // The `!= 0` filter is the complement of the active query for non-NULL values. For
        // example, a row with closed_at 5 appears only here, and a row with closed_at 0 appears
        // only in getActiveThreats.
        final String _sql = "SELECT * FROM AdvancedNetworkThreat where closed_at != 0";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(database, _statement, false, null);

        try {
            // The column mapping from here to the return copies getActiveThreats step for step, so
            // any change to the columns or the constructor must be made in both methods.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfThreatGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "threat_guid");
            final int _cursorIndexOfMonitorType = CursorUtil.getColumnIndexOrThrow(_cursor, "monitor_type");
            final int _cursorIndexOfNetworkType = CursorUtil.getColumnIndexOrThrow(_cursor, "network_type");
            final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
            final int _cursorIndexOfNetworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "network_id");
            final int _cursorIndexOfDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "detected_at");
            final int _cursorIndexOfClosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_at");
            final int _cursorIndexOfAssessmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "assessment_id");
            final int _cursorIndexOfClientResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "client_response");
            final int _cursorIndexOfPolicyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_version");
            final int _cursorIndexOfNetworkName = CursorUtil.getColumnIndexOrThrow(_cursor, "network_name");
            ArrayList<AdvancedNetworkThreat> _result = new ArrayList<AdvancedNetworkThreat>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final String _tmpThreatId;
                if (_cursor.isNull(_cursorIndexOfThreatGuid)) {
                    _tmpThreatId = null;
                } else {
                    _tmpThreatId = _cursor.getString(_cursorIndexOfThreatGuid);
                }
                final NetSecMonitorType _tmpMonitorType = NetSecMonitorType.valueOf(_cursor.isNull(_cursorIndexOfMonitorType) ? null : _cursor.getString(_cursorIndexOfMonitorType));
                final NetworkType _tmpNetworkType = NetworkType.valueOf(_cursor.isNull(_cursorIndexOfNetworkType) ? null : _cursor.getString(_cursorIndexOfNetworkType));
                final String _tmpClassification;
                if (_cursor.isNull(_cursorIndexOfClassification)) {
                    _tmpClassification = null;
                } else {
                    _tmpClassification = _cursor.getString(_cursorIndexOfClassification);
                }
                final int _tmpNetworkId;
                _tmpNetworkId = _cursor.getInt(_cursorIndexOfNetworkId);
                final long _tmpDetectionTime;
                _tmpDetectionTime = _cursor.getLong(_cursorIndexOfDetectedAt);
                final long _tmpClosedAt;
                _tmpClosedAt = _cursor.getLong(_cursorIndexOfClosedAt);
                final Long _tmpAssessmentId;
                if (_cursor.isNull(_cursorIndexOfAssessmentId)) {
                    _tmpAssessmentId = null;
                } else {
                    _tmpAssessmentId = _cursor.getLong(_cursorIndexOfAssessmentId);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfClientResponse)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfClientResponse);
                }
                // Unknown response names are read as null
                Response _tmpClientResponse;
                if (_tmp != null) {
                    try {
                        _tmpClientResponse = Response.valueOf(_tmp);
                    } catch (IllegalArgumentException e) {
                        _tmpClientResponse = null;
                    }
                } else {
                    _tmpClientResponse = null;
                }
                final Long _tmpPolicyVersion;
                if (_cursor.isNull(_cursorIndexOfPolicyVersion)) {
                    _tmpPolicyVersion = null;
                } else {
                    _tmpPolicyVersion = _cursor.getLong(_cursorIndexOfPolicyVersion);
                }
                final String _tmpNetworkName;
                if (_cursor.isNull(_cursorIndexOfNetworkName)) {
                    _tmpNetworkName = null;
                } else {
                    _tmpNetworkName = _cursor.getString(_cursorIndexOfNetworkName);
                }
                AdvancedNetworkThreat _item = new AdvancedNetworkThreat(_tmpMonitorType, _tmpNetworkType, _tmpClassification, _tmpNetworkId, _tmpThreatId, _tmpDetectionTime, _tmpClosedAt, _tmpAssessmentId, _tmpClientResponse, _tmpPolicyVersion, _tmpNetworkName);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.mId = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
