/*
 * Supplies the SQL for a reusable update that sets closed_at on one threat row; the caller binds
 * the new time at position 1 and the row id at position 2.
 */
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.SharedSQLiteStatement;

/**
 * Statement that sets a threat's closed_at time
 */
@SuppressWarnings("all")
public final class ClosedAtUpdateStatement extends SharedSQLiteStatement {
  public ClosedAtUpdateStatement(NetworkSecurityMonitorsDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE AdvancedNetworkThreat SET closed_at = ? WHERE id=?";
    return _query;
  }
}
