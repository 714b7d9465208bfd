package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * Hands the cached or fetched map for one key to the activity's LiveData and stores a fetched one
 * under that key; an error name is shown on the activity while it is alive.
 */
public class CacheObserver extends ResultCallback {
    final BaseActivity2 activity;
    final String key;
    final MutableLiveData liveData;

    CacheObserver(BaseActivity2 activity, String key, MutableLiveData liveData) {
        this.activity = activity;
        this.key = key;
        this.liveData = liveData;
    }

    @Override
    public void onResult(Payload result) {
        if (result.isValueSet()) {
            CustomerStore.getInstance().putCache(key, (Map) result.getValue());
            liveData.setValue(result.getValue());
        } else if (result.getName() != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showProgress(false);
            activity.showError(result.getName());
        }
    }
}
