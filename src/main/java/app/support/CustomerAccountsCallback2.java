/*
 * Passes the result of a customer accounts request to LiveData for an activity. Loading is
 * switched off first, whatever the outcome. A set value is cast to CustomerAccounts and published;
 * otherwise the payload's name is shown as an error.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import io.swagger.client.model.CustomerAccounts;

public class CustomerAccountsCallback2 extends ResultCallback {

    final BaseActivity2 activity;
    final MutableLiveData accountsLiveData;

    CustomerAccountsCallback2(BaseActivity2 activity, MutableLiveData accountsLiveData) {
        this.activity = activity;
        this.accountsLiveData = accountsLiveData;
    }

    @Override
    public void onResult(Payload value) {
        activity.setLoading(false);
        if (value.isValueSet()) {
            accountsLiveData.setValue((CustomerAccounts) value.getValue());
        } else {
            // The error is skipped when there is no name, or when the activity is finishing or
            // destroyed, so no dialog is raised on a dead screen.
            if (value.getName() != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.showError(value.getName());
            }
        }
    }
}
