/*
 * An Application subclass that drives NativeLoader at two stages: a static block calls ensureInit
 * twice when the class loads, and attachBaseContext passes this application to
 * NativeLoader.initialize. onCreate then runs the empty setUp hook. A static helper writes a debug
 * log line made of a lazily built prefix, the class name, a lazily built separator and the current
 * time in milliseconds, under a lazily built tag. The three strings are cached in static fields
 * once they are built.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class MainApplication2 extends Application {


    static {
        // This runs at class load, before any instance exists and so before attachBaseContext.
        NativeLoader.ensureInit();
        NativeLoader.ensureInit();
    }

    /**
     * Each of these caches is null until logClassEvent first builds it, and is reused on every
     * later call.
     */
    private static String logSeparator;
    private static String logTag;
    private static String logPrefix;


    public static void logClassEvent(Class clazz) {
        // The time is captured before any string building, so it reflects when the call happened
        // and not when the lazy setup finished.
        long timestamp = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // The character array is built only while the field is null; the interned result is then
        // kept for every later call.
        if (logPrefix == null) {
            char[] cs = new char[14];
            cs[5] = (char) (0x5598 ^ 0x55b8);
            cs[1] = (char) (cs[5] ^ 0x4c);
            cs[9] = (char) (cs[5] ^ 0x44);
            cs[10] = (char) (cs[1] ^ 9);
            cs[8] = (char) (cs[5] ^ 0x41);
            cs[3] = (char) (cs[1] ^ 0x1f);
            cs[13] = (char) (cs[10] ^ 0x45);
            cs[0] = (char) (cs[1] ^ 0xf);
            cs[2] = (char) (cs[1] ^ 0xd);
            cs[12] = (char) (cs[3] ^ 0x49);
            cs[7] = (char) (cs[10] ^ 0xa);
            cs[4] = (char) (cs[13] ^ 0x53);
            cs[6] = (char) (cs[2] ^ 0xd);
            cs[11] = (char) (cs[0] ^ 7);
            logPrefix = new String(cs).intern();
        }
        // The message is laid out as prefix, class name, separator, then timestamp.
        builder.append(logPrefix).append(clazz.getName());

        // This follows the same build-once pattern as the prefix and yields the text placed before
        // the timestamp.
        if (logSeparator == null) {
            char[] cs = new char[5];
            cs[1] = (char) (0xffffb5db ^ 0xffffb5ba);
            cs[3] = (char) (cs[1] ^ 0x5b);
            cs[2] = (char) (cs[1] ^ 0x15);
            cs[4] = (char) (cs[1] ^ 0x41);
            cs[0] = (char) (cs[4] ^ 0);
            logSeparator = new String(cs).intern();
        }
        builder.append(logSeparator).append(timestamp);

        // This follows the same build-once pattern again and yields the log tag passed to Log.d.
        if (logTag == null) {
            char[] cs = new char[18];
            cs[1] = (char) (0x499d ^ 0x49f1);
            cs[6] = (char) (cs[1] ^ 3);
            cs[16] = (char) (cs[1] ^ 2);
            cs[12] = (char) (cs[6] ^ 0);
            cs[4] = (char) (cs[1] ^ 0x1f);
            cs[11] = (char) (cs[4] ^ 0x3f);
            cs[3] = (char) (cs[11] ^ 0x3f);
            cs[13] = (char) (cs[3] ^ 0x14);
            cs[7] = (char) (cs[3] ^ 0x12);
            cs[17] = (char) (cs[7] ^ 6);
            cs[8] = (char) (cs[3] ^ 0x17);
            cs[2] = (char) (cs[6] ^ 0xe);
            cs[9] = (char) (cs[13] ^ 2);
            cs[5] = (char) (cs[4] ^ 0x3f);
            cs[14] = (char) (cs[8] ^ 3);
            cs[10] = (char) (cs[4] ^ 1);
            cs[15] = (char) (cs[17] ^ 0xe);
            cs[0] = (char) (cs[16] ^ 0x2d);
            logTag = new String(cs).intern();
        }

        Log.d(logTag, builder.toString());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super must run first so the base context is attached before NativeLoader.initialize
        // receives this application.
        super.attachBaseContext(base);
        NativeLoader.initialize(this);
    }

    /**
     * This hook is package-private, so only subclasses in app.support can override it. It runs
     * from onCreate.
     */
    void setUp() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // setUp runs only after super.onCreate has returned.
        setUp();
    }
}
