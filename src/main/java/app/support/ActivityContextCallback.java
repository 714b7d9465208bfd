/*
 * Listener that calls inject() on the InjectableActivity given to its constructor as soon as that
 * activity reports a Context; the Context passed in is ignored.
 */
package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityContextCallback implements OnContextAvailableListener {
    final InjectableActivity activity;

    ActivityContextCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
