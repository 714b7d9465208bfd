/*
 * Publishes a set Payload value into the LiveData as a List; otherwise it shows the payload's name
 * as an error on the activity.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ActivityListObserver extends ResultCallback {
    ActivityListObserver(BaseActivity2 activity, MutableLiveData liveData) {
        this.activity = activity;
        this.liveData = liveData;
    }

    final BaseActivity2 activity;
    final MutableLiveData liveData;

    @Override
    public void onResult(Payload result) {
        if (result.isValueSet()) {
            liveData.setValue((List) result.getValue());
        } else {
            String error = result.getName();
            // The error is skipped when the name is null or the activity is finishing or
            // destroyed, so no UI is changed on a closing screen.
            if (error != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.showLoading(false);
                activity.showError(error);
            }
        }
    }
}
