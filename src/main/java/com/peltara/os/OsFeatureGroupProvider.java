package com.peltara.os;

/** Whether the OS feature group (the isolated-process checks) is on. */
public interface OsFeatureGroupProvider {
    boolean isEnabled();
}
