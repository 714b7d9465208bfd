/*
 * Provider whose get boxes the current result of FeatureFlags21.isEnabled on each call;
 * getInstance returns whatever FeatureFlags16Holder supplies.
 */
package app.support;

import javax.inject.Provider;

public final class FeatureFlags16 implements Provider {
    public static FeatureFlags16 getInstance() {
        return FeatureFlags16Holder.instance();
    }

    public static boolean isFeatureEnabled() {
        return FeatureFlags21.isEnabled();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(isFeatureEnabled());
    }
}
