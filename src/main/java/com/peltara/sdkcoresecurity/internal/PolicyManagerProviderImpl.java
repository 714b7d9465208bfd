package com.peltara.sdkcoresecurity.internal;

import com.peltara.androidcommons.util.SharedPrefsSource;
import com.peltara.policymanager.PolicyManagerProvider;

/** The version of the security policy the device holds, kept in the SDK's settings preferences. */
public final class PolicyManagerProviderImpl implements PolicyManagerProvider {
    static final String KEY_POLICY_VERSION = "security_v3_policy_version";

    private final SharedPrefsSource prefs;

    public PolicyManagerProviderImpl(SharedPrefsSource prefs) {
        this.prefs = prefs;
    }

    @Override
    public long getSecurityV3PolicyVersion() {
        return prefs.getSharedPrefs().getLong(KEY_POLICY_VERSION, 0L);
    }

    @Override
    public void setSecurityV3PolicyVersion(long policyVersion) {
        prefs.getSharedPrefsEditor().putLong(KEY_POLICY_VERSION, policyVersion).apply();
    }
}
