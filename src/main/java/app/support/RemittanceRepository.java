/*
 * Repository contract for remittances. Each operation returns an untyped Kotlin Flow: observing
 * transactions, creating one from a request, and editing a beneficiary.
 */
package app.support;

import io.swagger.client.model.RemittanceTransaction;

import kotlinx.coroutines.flow.Flow;

import sa.com.brasafen.data.features.international.wuremittance.data.model.EditPakistanBeneficiaryRequestBody;

public interface RemittanceRepository {

    Flow observeRemittances();

    Flow createRemittance(RemittanceTransaction wuRemittanceTransactionRequest);


    Flow editBeneficiary(EditPakistanBeneficiaryRequestBody requestBody);
}
