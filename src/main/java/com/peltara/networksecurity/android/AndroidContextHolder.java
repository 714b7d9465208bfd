/*
 * Bundles an Android Context with an AndroidVersionUtils instance in public final fields, set once
 * in the constructor, so NetworkSecurityModule can hold both as one dependency.
 */
package com.peltara.networksecurity.android;

import android.content.Context;

import com.peltara.androidcommons.util.AndroidVersionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AndroidContextHolder {
    public static final Logger logger = LoggerFactory.getLogger(AndroidContextHolder.class);
    public final Context context;
    public final AndroidVersionUtils androidVersionUtils;

    public AndroidContextHolder(Context context, AndroidVersionUtils androidVersionUtils) {
        this.context = context;
        this.androidVersionUtils = androidVersionUtils;
    }

}
