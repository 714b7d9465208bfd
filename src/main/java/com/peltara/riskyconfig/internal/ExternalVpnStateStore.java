/*
 * Persists the latest reported external VPN state as a string in the private "risky_config_prefs"
 * preferences, together with the wall-clock time at which that state last changed. saveVpnState
 * writes both keys and getLastStateChangedTime reads the stamp back.
 */
package com.peltara.riskyconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.wrappers.SystemWrapper;
import com.peltara.bluffdale.enums.SettingState;
import com.peltara.commonplatform.Components;

public final class ExternalVpnStateStore {

    private static final String KEY_STATE_CHANGED_TIME = "external_vpn_state_changed_time";

    public final SharedPreferences prefs;

    public final SystemWrapper systemWrapper;


    /**
     * Default wiring takes the application context and SystemWrapper from the
     * AndroidCommonsComponent registry.
     */
    public ExternalVpnStateStore() {
        this((Components.from(AndroidCommonsComponent.class)
                .context())
                .getSharedPreferences("risky_config_prefs", Context.MODE_PRIVATE), Components.from(AndroidCommonsComponent.class)
                .systemWrapper());
    }

    public ExternalVpnStateStore(SharedPreferences prefs,
                          SystemWrapper systemWrapper
    ) {
        this.prefs = prefs;
        this.systemWrapper =
                systemWrapper;
    }

    public final void saveVpnState(SettingState externalState) {
        // A state that differs from the stored one (or the first state saved) stamps the change time.
        if (!String.valueOf(externalState).equals(prefs.getString("current_external_vpn_state", null))) {
            prefs.edit().putLong(KEY_STATE_CHANGED_TIME, systemWrapper.currentTimeMillis()).apply();
        }
        // The state string is written on every call, in its own apply after the timestamp.
        prefs.edit()
                .putString("current_external_vpn_state", String.valueOf(externalState))
                .apply();
    }

    /** When the saved external VPN state last changed, in epoch milliseconds; 0 before any save. */
    public final long getLastStateChangedTime() {
        return prefs.getLong(KEY_STATE_CHANGED_TIME, 0L);
    }

}
