package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the bulk bill payment screen: on to its confirmation with the priced bulk
 * transaction, as JSON, under the key BulkBillPaymentConfirmationFragmentArgs reads.
 */
public abstract class BulkBillPaymentNavigation {

    public static NavDirections toConfirmation(String bulkBillTransaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(43152), bulkBillTransaction);
        return new DestinationDirections(R.id.bulk_bill_payment_confirmation_fragment, arguments);
    }
}
