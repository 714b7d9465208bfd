package com.peltara.newsroom.util;

import android.os.Process;

/**
 * Facts about the current process.
 */
public class ProcessInfoHelper {

    public int getPid() {
        return Process.myPid();
    }
}
