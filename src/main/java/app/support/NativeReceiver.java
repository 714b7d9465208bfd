/*
 * Broadcast receiver that hands each received intent and its context to a native method. The class
 * initializer first loads the native library and registers the class.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NativeReceiver extends BroadcastReceiver {
    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }

    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(NativeReceiver.class, 27570);
    }
}
