package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the eidya game confirmation: on to the success screen once the order is placed.
 */
public abstract class EidyaGameConfirmationFragmentDirections {

    public static NavDirections placeEidyaOrderSurvey() {
        Bundle arguments = new Bundle();
        return new DestinationDirections(R.id.eidya_success_fragment, arguments);
    }
}
