package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/** From the qattah distribution to its confirmation, with the verified request as JSON under the key CreateQattahConfirmationFragmentArgs reads. */
public final class DistributionDirections {
    private DistributionDirections() {
    }

    @NonNull
    public static NavDirections create(@NonNull String createQattahRequest) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.get(47688), createQattahRequest);
        return new DestinationDirections(R.id.create_qattah_confirmation_fragment, arguments);
    }
}
