/*
 * Result callback that pushes a Payload's list into the LiveData or, if there is no value, shows
 * its error on the activity.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class LiveDataObserver extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData liveData;

    LiveDataObserver(BaseActivity2 baseActivity2, MutableLiveData mutableLiveData) {
        this.activity = baseActivity2;
        this.liveData = mutableLiveData;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet()) {
            this.liveData.setValue((List) payload.getValue());
        } else if (payload.getName() != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.setLoading(false);
            this.activity.showError(payload.getName());
        }
    }
}
