/*
 * Holds the state of the beneficiary screen and turns its two user events into a
 * DowngradedLocalTransferBeneficiaryModel for the next step. The initial state carries the
 * transfer info read from the fragment's navigation arguments in the SavedStateHandle. Both
 * handlers copy that info's purpose and full balance amount into the new model and publish it,
 * wrapped in a ConsumableEvent, through a copied state.
 */
package sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary

import androidx.lifecycle.SavedStateHandle
import app.support.AddNewBeneficiaryClickEvent
import app.support.ConsumableEvent
import app.support.TransferBeneficiaryEvent
import app.support.BeneficiarySelectedEvent
import app.support.TransferBeneficiaryState
import io.swagger.client.model.Beneficiary
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.downgradedusers.domain.model.DowngradedLocalTransferBeneficiaryModel

class CloseAccountTransferBeneficiaryViewModel(
    savedStateHandle: SavedStateHandle,
) : MVIViewModel<TransferBeneficiaryState, TransferBeneficiaryEvent>(
    TransferBeneficiaryState(
        transferInfo = CloseAccountTransferBeneficiaryFragmentArgs.fromSavedStateHandle(
            savedStateHandle
        ).localTransferInfoModel
    )
) {

    override fun onEvent(event: TransferBeneficiaryEvent) = when (event) {
        is AddNewBeneficiaryClickEvent -> {
            onAddNewBeneficiary()
        }

        is BeneficiarySelectedEvent -> {
            onBeneficiarySelected(event.beneficiary)
        }
    }

    // Beneficiary details are left at their defaults so they can be entered later
    private fun onAddNewBeneficiary() {
        // Nothing is published when the navigation arguments carried no transfer info, so the
        // click is ignored.
        state.transferInfo?.run {
            setState {
                copy(
                    beneficiaryModel = ConsumableEvent(
                        DowngradedLocalTransferBeneficiaryModel(
                            purpose = purposeOfTransfer,
                            amount = balanceFullAmount
                        )
                    )
                )
            }
        }
    }

    /**
     * Fills the model from the chosen saved beneficiary, mapping its account field to the IBAN;
     * purpose and amount are filled the same way as when adding a new beneficiary.
     */
    private fun onBeneficiarySelected(beneficiary: Beneficiary) {
        state.transferInfo?.run {
            setState {
                copy(
                    beneficiaryModel = ConsumableEvent(
                        DowngradedLocalTransferBeneficiaryModel(
                            iban = beneficiary.beneficiaryAccount,
                            beneficiaryName = beneficiary.beneficiaryName,
                            bankName = beneficiary.bankName,
                            purpose = purposeOfTransfer,
                            amount = balanceFullAmount
                        )
                    )
                )
            }
        }
    }
}
