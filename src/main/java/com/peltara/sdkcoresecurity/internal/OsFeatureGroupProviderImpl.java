package com.peltara.sdkcoresecurity.internal;

import com.peltara.os.OsFeatureGroupProvider;

/** The SDK's OS feature group: on. */
public final class OsFeatureGroupProviderImpl implements OsFeatureGroupProvider {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
