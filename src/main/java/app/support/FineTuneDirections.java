package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * From the physical card's fine-tune delivery address: the subscription summary with the summary,
 * the subscription and the product design as JSON and the selected plan (which may be null), under
 * the keys PhysicalBrasaFenCardSubscriptionSummaryFragmentArgs reads.
 */
public final class FineTuneDirections {
    private FineTuneDirections() {
    }

    @NonNull
    public static NavDirections create(String subscriptionSummary, String subscription, String productDesign, String selectedPlan) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19284), subscriptionSummary);
        arguments.putString(StringTable.decode(19285), subscription);
        arguments.putString(StringTable.decode(19286), productDesign);
        arguments.putString(StringTable.decode(19287), selectedPlan);
        return new DestinationDirections(R.id.physical_brasa_fen_card_subscription_summary_fragment, arguments);
    }
}
