package com.huawei.agconnect;

import android.content.Context;

/**
 * Stand-in for the AppGallery Connect instance type: a context and its options.
 */
public abstract class AGConnectInstance {
    public abstract Context getContext();

    public abstract AGConnectOptions getOptions();
}
