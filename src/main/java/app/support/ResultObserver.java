/*
 * Routes a payload to LiveData when it has a value; otherwise it shows the payload's name as an
 * error on the activity.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ResultObserver extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData liveData;

    ResultObserver(BaseActivity2 baseActivity2, MutableLiveData mutableLiveData) {
        this.activity = baseActivity2;
        this.liveData = mutableLiveData;
    }

    @Override
    public void onResult(Payload serviceLineListResponse) {
        if (serviceLineListResponse.isValueSet()) {
            // LiveData's setValue must run on the main thread; the value is cast to List.
            this.liveData.setValue((List) serviceLineListResponse.getValue());
        } else if (serviceLineListResponse.getName() == null || this.activity.isFinishing() || this.activity.isDestroyed()) {
        } else {
            // Reached only when the name is non-null and the activity is neither finishing nor
            // destroyed, otherwise the error is dropped; loading is cleared before the error
            // appears.
            BaseActivity2 baseActivity2 = this.activity;
            baseActivity2.setLoading(false);
            baseActivity2.showError(serviceLineListResponse.getName());
        }
    }
}
