package com.huawei.agconnect.core;

/**
 * Stand-in for the AppGallery Connect registrar type: the callers only test classes against it.
 */
public interface ServiceRegistrar {
}
