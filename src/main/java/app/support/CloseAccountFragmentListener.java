/*
 * Interface whose single method onBind receives a CloseAccountTransferBeneficiaryFragment
 * instance.
 */
package app.support;

import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryFragment;

public interface CloseAccountFragmentListener {
    void onBind(CloseAccountTransferBeneficiaryFragment fragment);
}
