package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the physical card's delivery address map to the address fine-tuning step
 * (PhysicalBrasaFenCardFineTuneDeliveryAddressFragment): the subscription and product design as
 * JSON and the selected plan, under the keys its Args reads.
 */
public abstract class PhysicalBrasaFenCardDeliveryAddressFragmentDirections {

    public static NavDirections actionPhysicalBrasafenCardDeliveryAddressFragmentToPurchaseRequestFragment(
            String brasafenCardSubscribe, String productDesign, String selectedPlan) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.get(78264), brasafenCardSubscribe);
        arguments.putString(StringTable.get(78265), productDesign);
        arguments.putString(StringTable.get(78266), selectedPlan);
        return new DestinationDirections(R.id.physical_card_delivery_address_to_fine_tune, arguments);
    }
}
