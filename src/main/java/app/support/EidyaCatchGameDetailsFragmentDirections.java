package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the catch-game details: on to the confirmation with the request as JSON, the
 * selected account's text and its id, under the keys EidyaCatchGameConfirmationFragmentArgs reads.
 */
public abstract class EidyaCatchGameDetailsFragmentDirections {

    public static NavDirections actionEidyaCatchGameDetailsFragmentToBnplReviewEidEidyaGiftCardFragment3(String collectEidyaRequest, String selectedAccountText, int accountId) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(69525), collectEidyaRequest);
        arguments.putString(StringTable.decode(69526), selectedAccountText);
        arguments.putInt(StringTable.decode(69527), accountId);
        return new DestinationDirections(R.id.eidya_catch_game_confirmation_fragment, arguments);
    }
}
