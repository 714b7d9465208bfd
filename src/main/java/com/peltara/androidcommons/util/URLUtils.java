/*
 * Removes everything up to and including the first "://" in a string, and returns "" for null or
 * empty input.
 */
package com.peltara.androidcommons.util;

import android.text.TextUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * URL Utility class to help with string based url transformation on Android.
 */
public class URLUtils {

    public static final Logger logger = LoggerFactory.getLogger(URLUtils.class);

    public static String removeScheme(String urlToRemoveSchemeFrom) {
        if (TextUtils.isEmpty(urlToRemoveSchemeFrom)) {
            return "";
        }

        String schemeDivider = "://";
        int indexOfSchemeDivider = urlToRemoveSchemeFrom.indexOf(schemeDivider);
        if (indexOfSchemeDivider > -1) {
            urlToRemoveSchemeFrom = urlToRemoveSchemeFrom.substring(indexOfSchemeDivider + schemeDivider.length());
        }

        return urlToRemoveSchemeFrom;
    }
}
