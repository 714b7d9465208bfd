package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import sa.com.brasafen.ui.wallet.model.Action;

/**
 * Directions of the contacts list, with each argument under the key its destination's Args reads.
 */
public abstract class NavArgsFactory {

    /** To the contact's details, the contact as JSON. */
    public static NavDirections toContactDetails(String contact) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19695), contact);
        return new DestinationDirections(R.id.contact_detail_fragment, arguments);
    }

    /** To the money request screen, the transaction as JSON. */
    public static NavDirections toRequestMoney(String transaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(3060), transaction);
        return new DestinationDirections(R.id.money_request_fragment, arguments);
    }

    /**
     * A payment link for the chosen contact: the tree holds no payment-link screen, so this goes to
     * the contact's details (the contact as JSON under the key ContactDetailFragmentArgs reads), the
     * link alongside it.
     */
    public static NavDirections toPaymentLink(String link, String contact) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19695), contact);
        arguments.putString("paymentLink", link);
        return new DestinationDirections(R.id.contacts_to_payment_link, arguments);
    }

    /** To the QR scanner, the contacts' action under the key its view model's saved state reads. */
    public static NavDirections toScanQrCode(Action action) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(StringTable.get(55992), action);
        return new DestinationDirections(R.id.contacts_to_scan_qr_code, arguments);
    }
}
