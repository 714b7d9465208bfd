/*
 * Calls inject() on the InjectedActivity given to its constructor once that activity reports a
 * Context; the Context argument is ignored.
 */
package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextCallback implements OnContextAvailableListener {
    final InjectedActivity activity;

    ContextCallback(InjectedActivity baseActivity3) {
        this.activity = baseActivity3;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
