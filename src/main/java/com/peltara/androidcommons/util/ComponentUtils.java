package com.peltara.androidcommons.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Turns the SDK's manifest components (receivers, services) on and off at run time.
 */
public final class ComponentUtils {
    public final Context context;

    public ComponentUtils(Context context) {
        this.context = context;
    }

    /** Enables or disables component; the app is not killed. A null component changes nothing. */
    public void setEnableComponent(Class<?> component, boolean enable) {
        if (component == null) {
            return;
        }
        int state = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, component), state, PackageManager.DONT_KILL_APP);
    }
}
