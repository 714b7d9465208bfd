/*
 * Returns true from both split testing queries with no state, so both scan paths are enabled on
 * every call.
 */
package com.peltara.sdkcoresecurity.internal.providers;

import com.peltara.appssecurity.providers.SplitTestingProvider;

/**
 * Enables both local and cloud scanning
 */
public final class SdkSplitTestingProvider implements SplitTestingProvider {
    @Override
    public final boolean shouldLocalScan() {
        return true;
    }

    @Override
    public final boolean shouldCloudScan() {
        return true;
    }
}
