package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * The outgoing qattah detail's directions: settling a participant's share goes on to the web
 * payment (the 3-D Secure screen), with the page the update response carries under the key
 * ThreeDSecureFragmentArgs reads.
 */
public final class QattahDetailFragmentDirections {
    private QattahDetailFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOutgoingQattahDetailToWebPayment(String threeDS) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(83161), threeDS);
        return new DestinationDirections(R.id.outgoing_qattah_detail_to_web_payment, arguments);
    }
}
