/*
 * Android bound service whose onBind returns a ForwardingStats binder built with this service.
 * Loading the class first runs NativeLibLoader2.ensureInit, then registers the class with
 * NativeLoader2 under 26971.
 */
package app.support;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NativeService extends Service {

    /**
     * Created once in the constructor, so every bind on this instance returns the same binder.
     */
    private final ServiceStub binder;

    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(NativeService.class, 26971);
    }

    // Bound by name from native code through the registration above
    native int a();
    native int b();
    native boolean c();
    native int d();

    public NativeService() {
        binder = new ForwardingStats(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
