package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel;

/**
 * Opens the downgraded users' local transfer with the chosen beneficiary, under the argument key
 * DowngradedUsersLocalTransferFragmentArgs reads.
 */
public class NavigationRequest implements NavDirections {
    private final Bundle arguments = new Bundle();

    public NavigationRequest(DowngradedLocalTransferBeneficiaryModel beneficiary) {
        arguments.putParcelable(StringTable.decode(25076), beneficiary);
    }

    @Override
    public int getActionId() {
        return R.id.downgraded_local_transfer_directions;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
