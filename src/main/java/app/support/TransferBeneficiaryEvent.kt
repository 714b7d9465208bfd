package app.support

/**
 * The events of the close-account beneficiary screen, written from its view model's `when`: the add-new click and
 * the selection of a beneficiary ([BeneficiaryState], which the fragment sends and the view model names
 * BeneficiarySelectedEvent).
 */
sealed class TransferBeneficiaryEvent

object AddNewBeneficiaryClickEvent : TransferBeneficiaryEvent()

typealias BeneficiarySelectedEvent = BeneficiaryState
