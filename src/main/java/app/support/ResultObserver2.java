/*
 * Reacts to a result payload: a set value is pushed into the live data as a list; otherwise any
 * named message is shown on the activity after loading is switched off.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ResultObserver2 extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData liveData;

    ResultObserver2(BaseActivity2 activity, MutableLiveData mutableLiveData) {
        this.activity = activity;
        this.liveData = mutableLiveData;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet()) {
            this.liveData.setValue((List) payload.getValue());
            return;
        }
        // Skips the message when the activity is finishing or destroyed, so no UI call reaches an
        // activity that is going away.
        if (payload.getName() != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.setLoading(false);
            this.activity.showMessage(payload.getName());
        }
    }
}
