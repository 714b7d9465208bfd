/*
 * Callback that receives a KycHighRiskCustomersFragment instance.
 */
package app.support;

import sa.com.brasafen.ui.fragment.profile.KycHighRiskCustomersFragment;

public interface KycHighRiskListener {
    void onKycHighRisk(KycHighRiskCustomersFragment fragment);
}
