/*
 * Declares the threat database with its ThreatDao accessor and the one migration from schema
 * version 1 to 2.
 */
package com.peltara.netsecmonitorscore.internal.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room database holding the network threats
 */
public abstract class NetworkSecurityMonitorsDatabase extends RoomDatabase {
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2();

    public abstract ThreatDao getThreatDao();

    static class Migration1To2 extends Migration {
        Migration1To2() {
            super(1,2);
        }

        @Override
        final public void migrate(SupportSQLiteDatabase db) {
            // Adds the four columns as nullable with no default, so rows from version 1 get NULL
            // in each; this matches the version 2 schema that the validator expects.
            db.execSQL("ALTER TABLE AdvancedNetworkThreat ADD COLUMN assessment_id INTEGER");
            db.execSQL("ALTER TABLE AdvancedNetworkThreat ADD COLUMN client_response TEXT");
            db.execSQL("ALTER TABLE AdvancedNetworkThreat ADD COLUMN policy_version INTEGER");
            db.execSQL("ALTER TABLE AdvancedNetworkThreat ADD COLUMN network_name TEXT");
        }
    }

}
