/*
 * Stores policy bookkeeping in a private SharedPreferences file, chiefly the app version code at
 * which the bundled policy was last extracted. isBundledPolicyUpdateRequired compares that stored
 * code with the running build's code. saveUpdatedAppVersion records the current code, and
 * clearUpdatedAppVersion removes it so the next check compares against the -1 default.
 */
package com.peltara.policymanager.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.NetworkChecker;
import com.peltara.commonplatform.BuildConfigWrapper;
import com.peltara.commonplatform.Components;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PolicyPreferences {
    public static final Logger logger = LoggerFactory.getLogger(PolicyPreferences.class);
    public final BuildConfigWrapper buildConfig;
    public final SharedPreferences prefs;

    public PolicyPreferences(SharedPreferences prefs, BuildConfigWrapper buildConfig) {
        this.prefs = prefs;
        this.buildConfig = buildConfig;
    }

    /**
     * Uses a private preferences file and takes the build config from the shared component
     * registry.
     */
    public PolicyPreferences(Context context) {
        this(preferencesFor(context), buildConfigFor(context));
    }

    private static SharedPreferences preferencesFor(Context context) {
        return context.getSharedPreferences("policy_helper_shared_preference_file", Context.MODE_PRIVATE);
    }

    private static BuildConfigWrapper buildConfigFor(Context context) {
        BuildConfigWrapper buildConfig = Components.from(AndroidCommonsComponent.class).buildConfigWrapper();
        new NetworkChecker(context);
        return buildConfig;
    }

    public final void clearUpdatedAppVersion() {
        // Once the key is removed, isBundledPolicyUpdateRequired reads -1 and compares that with
        // the build's version code.
        this.prefs.edit().remove("updated_app_version").apply();
    }

    public final void saveUpdatedAppVersion() {
        int versionCode = this.buildConfig.getVersionCode();
        this.prefs.edit().putInt("updated_app_version", versionCode).apply();
    }

    /**
     * The bundled policy may replace the one on disk only after the app was updated since the
     * bundled copy was last extracted: the running build's version code differs from the one
     * saved then.
     */
    public final boolean isBundledPolicyUpdateRequired(long policyVersion) {
        // -1 when nothing was ever saved. Example: stored 41 with a running build of 42 gives
        // true; stored 42 gives false.
        int updatedAppVersion = this.prefs.getInt("updated_app_version", -1);
        boolean required = updatedAppVersion != this.buildConfig.getVersionCode();
        logger.debug("[policy-manager] policy {}, extracted at app version {}: bundled update required={}",
                policyVersion, updatedAppVersion, required);
        return required;
    }
}
