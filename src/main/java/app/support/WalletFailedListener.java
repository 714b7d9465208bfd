/*
 * Declares one callback method that is handed a WalletFailedFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.wallet.failed.WalletFailedFragment;

public interface WalletFailedListener {
     void onWalletFailed(WalletFailedFragment walletFailedFragment);
}
