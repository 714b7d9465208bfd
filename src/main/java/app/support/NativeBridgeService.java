/*
 * Android Service that exposes one shared binder and declares native methods, which are registered
 * with the native loader when the class loads.
 */
package app.support;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class NativeBridgeService extends Service {

    private final ServiceStub binder = new CounterAdapter(this);

    public native int b();
    public native int c();
    public native int d();
    public native boolean a();

    static {
        // Native setup runs in the static block, so the natives are bound before any instance
        // exists.
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(NativeBridgeService.class, 25567);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same CounterAdapter instance created with this service.
        return this.binder;
    }
}
