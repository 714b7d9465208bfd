/*
 * Callback that receives a WalletConfirmationFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.wallet.confirmation.WalletConfirmationFragment;

public interface WalletConfirmationListener {
    void onWalletConfirmation(WalletConfirmationFragment fragment);
}
