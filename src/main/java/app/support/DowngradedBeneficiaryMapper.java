/*
 * Static factory that wraps a downgraded local-transfer beneficiary model in a new
 * NavigationRequest.
 */
package app.support;

import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel;

public abstract class DowngradedBeneficiaryMapper {

    public static NavigationRequest create(DowngradedLocalTransferBeneficiaryModel beneficiary) {
        return new NavigationRequest(beneficiary);
    }
}
