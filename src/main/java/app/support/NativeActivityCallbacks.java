/*
 * Application lifecycle callbacks whose work is done entirely in native code; every callback
 * method is native. The static block initializes the native loader and registers the class before
 * any instance can exist. The constructor calls native b() at once. finalize calls native a() and
 * still runs Object's finalize if a() throws, and any throwable then propagates unchanged through
 * sneakyRethrow.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class NativeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    // read and written only by native code
    private long a;


    public NativeActivityCallbacks() {
        b();
    }

    static {
        NativeLoader2.ensureInit();
        NativeInit.register(NativeActivityCallbacks.class, 27902);
    }

    private native void a();

    private native void b();

    @Override
    protected void finalize() {
        try {
            try {
                a();
            } finally {
                super.finalize();
            }
        } catch (Throwable th) {
            // sneakyRethrow never returns. Writing throw lets finalize, which declares no checked
            // exceptions, pass a checked Throwable on unwrapped.
            throw sneakyRethrow(th);
        }
    }


    @Override
    public native void onActivityCreated(final Activity activity, final Bundle savedInstanceState);

    @Override
    public native void onActivityDestroyed(final Activity activity);

    @Override
    public native void onActivityPaused(final Activity activity);

    @Override
    public native void onActivityResumed(final Activity activity);

    @Override
    public native void onActivitySaveInstanceState(final Activity activity, final Bundle outState);

    @Override
    public native void onActivityStarted(final Activity activity);

    @Override
    public native void onActivityStopped(final Activity activity);

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable leaves
        // as it is.
        throw (T) thrown;
    }

}
