/*
 * Routes a customer-cards result: a value sends its card list to the live data, and otherwise a
 * named error is shown on the activity while it is still alive.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import io.swagger.client.model.CustomerCards;

public class CustomerCardsCallback extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData liveData;

    CustomerCardsCallback(BaseActivity2 activity, MutableLiveData liveData) {
        super();
        this.activity = activity;
        this.liveData = liveData;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.isValueSet()) {
            liveData.setValue(((CustomerCards) payload.getValue()).getCards());
            return;
        }

        // The finishing and destroyed checks keep progress and error calls off an activity that is
        // going away.
        if (payload.getName() != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.showProgress(false);
            activity.showError(payload.getName());
        }
    }
}
