/*
 * Turns an AdvancedNetworkThreat into one row of the AdvancedNetworkThreat table: createQuery
 * supplies the insert statement and bind fills its twelve parameters from the object's fields in
 * column order.
 */
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltara.netsecmonitorscore.AdvancedNetworkThreat;

/**
 * Insertion adapter for threats
 */
@SuppressWarnings("all")
public final class ThreatInsertionAdapter extends EntityInsertionAdapter<AdvancedNetworkThreat> {
  public ThreatInsertionAdapter(NetworkSecurityMonitorsDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // INSERT OR REPLACE overwrites a row with the same id, and nullif(?, 0) turns id 0 into NULL;
    // for example a new threat with mId 0 gets the next AUTOINCREMENT id, while mId 5 replaces row
    // 5.
    return "INSERT OR REPLACE INTO `AdvancedNetworkThreat` (`id`,`threat_guid`,`monitor_type`,`network_type`,`classification`,`network_id`,`detected_at`,`closed_at`,`assessment_id`,`client_response`,`policy_version`,`network_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, AdvancedNetworkThreat value) {
      // Parameter positions start at 1 and must follow the column list in createQuery.
      stmt.bindLong(1, value.mId);
    if (value.mThreatGuid == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.mThreatGuid);
    }

    final String _tmp = value.mNetSecMonitorType.toString();
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    if (value.mNetworkType.toString() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.mNetworkType.toString());
    }
    if (value.mClassification == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.mClassification);
    }
      stmt.bindLong(6, value.mNetworkId);
      stmt.bindLong(7, value.mDetectedAt);
      stmt.bindLong(8, value.mClosedAt);
    if (value.mAssessmentId == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.mAssessmentId);
    }
    // A null client response is stored as NULL without calling toString on it; otherwise the
    // enum's string form is stored.
    final String _tmp_1 = value.mClientResponse != null ? value.mClientResponse.toString() : null;
    if (_tmp_1 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp_1);
    }
    if (value.mPolicyVersion == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.mPolicyVersion);
    }
    if (value.mNetworkName == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.mNetworkName);
    }
  }
}
