package com.huawei.agconnect;

import android.content.Context;

/**
 * Stand-in for the AppGallery Connect options type: the app's configuration values.
 */
public interface AGConnectOptions {
    Context getContext();

    String getIdentifier();

    AGCRoutePolicy getRoutePolicy();

    String getString(String path);
}
