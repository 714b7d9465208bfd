/*
 * Resolves the FirebaseCrashlytics getInstance and recordException methods once, during class
 * initialization, and records in available whether both lookups succeeded.
 */
package com.peltara.logmanagercore.internal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.lang.reflect.Method;

/**
 * Looks up FirebaseCrashlytics methods reflectively, tolerating the case when Crashlytics is not available.
 */
public final class CrashlyticsBridge {

    public final static Logger logger = LoggerFactory.getLogger(CrashlyticsBridge.class);
    public static final Method getInstanceMethod;
    public static final Method recordExceptionMethod;

    /**
     * Stays false unless both lookups succeed; when only the second fails, getInstanceMethod is
     * still set while recordExceptionMethod is null.
     */
    public static boolean available = false;

    static {
        Method getInstance = null;
        Method recordException = null;
        try {
            getInstance = FirebaseCrashlytics.class.getDeclaredMethod("getInstance");

            recordException = FirebaseCrashlytics.class.getDeclaredMethod("recordException", Throwable.class);
            recordException.setAccessible(true);

            available = true;
        } catch (Exception e) {
            // catching Exception instead of NoSuchMethodException
            available = false;
        }
        // The final fields are assigned once, after the try, because a static final field cannot
        // be assigned on both the try and the catch path.
        getInstanceMethod = getInstance;
        recordExceptionMethod = recordException;
    }
}
