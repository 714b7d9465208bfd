package com.peltara.appssecurity.security;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.peltara.appssecurity.db.SecurityDB;
import com.peltara.commonplatform.AndroidComponent;
import com.peltara.commonplatform.Components;

/**
 * Wipes what the app-scan engine keeps: the scanned resources and the active and resolved
 * threats of SecurityDB, the threat store's records and the app scan preferences.
 */
public final class AndroidSecurityCleaner {
    public void cleanAll() {
        SecurityService service = SecurityService.getInstanceOnly();
        if (service != null) {
            service.cancelScanIfRunning();
        }
        SQLiteDatabase db = SecurityDB.getInstance().getDB();
        db.delete("scannable_resource", null, null);
        db.delete("active_threats", null, null);
        db.delete("resolved_threats", null, null);
        ThreatStoreHolder holder = ThreatStoreHolder.instance;
        if (holder != null) {
            holder.threatStore.helper.getWritableDatabase().delete("threatstore", null, null);
        }
        // Opened private, as the scanner opens them.
        Components.from(AndroidComponent.class).context().getSharedPreferences("app_scan_prefs", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }
}
