package com.peltara.sdkcoresecurity.internal;

import android.content.Context;

/** Holds the application's context, which outlives the one a caller hands in. */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
