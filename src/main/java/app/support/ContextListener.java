/*
 * Ties an activity's injection to the context-available callback and calls inject on the held
 * activity each time a context becomes available.
 */
package app.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public class ContextListener implements OnContextAvailableListener {

    final BaseTrustActivity activity;


    ContextListener(BaseTrustActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
