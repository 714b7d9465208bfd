/*
 * Contract for remittance data sources: listing, submitting a transaction and editing a
 * beneficiary each return a raw, untyped kotlinx Flow.
 */
package app.support;

import io.swagger.client.model.RemittanceTransaction;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody;

public interface RemittanceFlowSource {

    Flow fetchAll();

    Flow submitTransaction(RemittanceTransaction transaction);

    Flow editBeneficiary(EditPakistanBeneficiaryRequestBody beneficiaryPayload);
}
