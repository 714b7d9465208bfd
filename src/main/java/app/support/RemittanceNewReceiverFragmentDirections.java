package app.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The new-receiver steps: the country's form fields, the optional fields (age, nationality), and
 * the created-receiver screen with the receiver as JSON, under the key
 * RemittanceReceiverCreateSuccessFragmentArgs reads.
 */
public abstract class RemittanceNewReceiverFragmentDirections {

    public static NavDirections createReceiverDirections(String remittanceReceiver) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(62195), remittanceReceiver);
        return new DestinationDirections(R.id.remittance_new_receiver_to_create_success, arguments);
    }

    public static NavDirections optionalFieldsDirections() {
        return new ActionOnlyNavDirections(R.id.remittance_new_receiver_to_optional_fields);
    }

    public static NavDirections formFieldsDirections() {
        return new ActionOnlyNavDirections(R.id.remittance_new_receiver_to_form_fields);
    }
}
