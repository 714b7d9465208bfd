/*
 * Forwards each received broadcast's context and intent, unchanged, to a native method. The static
 * block prepares native loading first, then registers this class with a numeric id.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastHandler extends BroadcastReceiver {
    // Implemented in native code.
    private native void a(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        a(context, intent);
    }

    static {
        NativeLibLoader2.ensureInit();
        NativeLoader2.register(BroadcastHandler.class, 26349);
    }
}
