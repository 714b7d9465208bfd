/*
 * Callback interface that passes a RemittanceAdditionalInfoFragment to its implementer.
 */
package app.support;

import sa.com.brasafen.ui.international.additionalinfo.RemittanceAdditionalInfoFragment;

public interface RemittanceInfoListener {
    void onRemittanceInfo(RemittanceAdditionalInfoFragment remittanceAdditionalInfoFragment);
}
