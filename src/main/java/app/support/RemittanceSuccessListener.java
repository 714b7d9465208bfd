package app.support;

import sa.com.brasafen.ui.international.RemittanceSendMoneySuccessFragment;

/**
 * Callback that receives the success fragment instance.
 */
public interface RemittanceSuccessListener {
    void onRemittanceSuccess(RemittanceSendMoneySuccessFragment fragment);
}
