package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData;

/**
 * From the downgraded users' local transfer to its summary, with the summary data under the key
 * DowngradedLocalTransferSummaryFragmentArgs reads.
 */
public abstract class SummaryDestinations {

    public static NavDirections destinationFor(DowngradedLocalTransferSummaryData model) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(StringTable.decode(17131), model);
        return new DestinationDirections(R.id.downgraded_local_transfer_to_summary, arguments);
    }
}
