/*
 * Passes a list result to LiveData for an activity. Loading is turned off first in every case. A
 * set value is cast to List and published; otherwise the payload's name is shown as an error.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ListResultCallback3 extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData listLiveData;

    ListResultCallback3(BaseActivity2 activity, MutableLiveData listLiveData) {
        this.activity = activity;
        this.listLiveData = listLiveData;
    }

    @Override
    public void onResult(Payload value) {
        activity.setLoading(false);
        if (value.isValueSet()) {
            listLiveData.setValue((List) value.getValue());
        } else {
            // Shows no error when the name is null or the activity is finishing or destroyed.
            if (value.getName() != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.showError(value.getName());
            }
        }
    }
}
