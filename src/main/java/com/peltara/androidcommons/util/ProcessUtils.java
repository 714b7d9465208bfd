package com.peltara.androidcommons.util;

import android.os.Process;

/**
 * The SDK's own process, as the scanners that read /proc need it.
 */
public class ProcessUtils {

    public int getMyPid() {
        return Process.myPid();
    }
}
