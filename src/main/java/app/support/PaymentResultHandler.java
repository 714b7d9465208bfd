/*
 * Stores a received payload value in a CustomerStore and then flags the store as having received
 * it.
 */
package app.support;

import android.text.TextUtils;

public class PaymentResultHandler extends ResultCallback {
    final CustomerStore customerStore;

    PaymentResultHandler(CustomerStore customerStore) {
        this.customerStore = customerStore;
    }

    @Override // app.support.ResultCallback
    public void onResult(Payload payload) {
        // TextUtils.isEmpty is true for null and for zero-length text, so an unset, null or empty
        // result leaves the store unchanged.
        if (payload.isValueSet() && !TextUtils.isEmpty((CharSequence) payload.getValue())) {
            CustomerStore.setValue(this.customerStore, (String) payload.getValue());
            CustomerStore.setValueReceived(this.customerStore, true);
        }
    }
}
