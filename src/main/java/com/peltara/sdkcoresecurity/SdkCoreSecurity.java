package com.peltara.sdkcoresecurity;

/**
 * The core-security module's public names.
 */
public final class SdkCoreSecurity {
    private SdkCoreSecurity() {
    }

    /** The backend region the device registers in. */
    public enum SdkRegion {
        US
    }
}
