package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the create-qattah screen: on to the distribution screen with the request as JSON,
 * under the key CreateQattahDistributionFragmentArgs reads.
 */
public abstract class CreateQattahDirections {

    public static NavDirections actionNext(String createQattahRequest) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.get(81726), createQattahRequest);
        return new DestinationDirections(R.id.create_qattah_distribution_fragment, arguments);
    }
}
