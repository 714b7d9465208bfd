/*
 * Single-method callback interface that receives a WalletSuccessFragment.
 */
package app.support;

import sa.com.brasafen.ui.wallet.success.WalletSuccessFragment;

public interface WalletSuccessListener {
    void show(WalletSuccessFragment walletSuccessFragment);
}
