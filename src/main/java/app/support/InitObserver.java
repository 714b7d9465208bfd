package app.support;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands a session load's value to the activity's LiveData; an error name is shown on the activity
 * while it is alive.
 */
public class InitObserver extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData liveData;

    InitObserver(BaseActivity2 activity, MutableLiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }

    @Override
    public void onResult(Payload result) {
        if (result.isValueSet()) {
            liveData.setValue(result.getValue());
        } else if (result.getName() != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showProgress(false);
            activity.showError(result.getName());
        }
    }
}
