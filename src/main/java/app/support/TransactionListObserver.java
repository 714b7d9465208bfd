/*
 * Handles a transaction-list result. A value that is set is stored in SessionManager first and
 * then published to the LiveData. With no value, loading stops and the error is shown, but only
 * when the error name is non-null and the activity is neither finishing nor destroyed.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import io.swagger.client.model.TransactionList;

public class TransactionListObserver extends ResultCallback {
    final BaseActivity2 activity;
    final MutableLiveData transactionsLiveData;

    TransactionListObserver(BaseActivity2 baseActivity2, MutableLiveData mutableLiveData) {
        this.activity = baseActivity2;
        this.transactionsLiveData = mutableLiveData;
    }

    @Override
    public void onResult(Payload serviceLineListState) {
        if (serviceLineListState.isValueSet()) {
            SessionManager.getInstance().setTransactionList((TransactionList) serviceLineListState.getValue());
            this.transactionsLiveData.setValue((TransactionList) serviceLineListState.getValue());
        } else if (serviceLineListState.getName() != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.activity.setLoading(false);
            this.activity.showError(serviceLineListState.getName());
        }
    }
}
