/*
 * Converts qattah creation data to the verify model and back. createVerifyQattahRequest copies the
 * request's amount, name, type, category and reference transaction into a VerifyQattahRequest. It
 * then appends one VerifyRequestParticipant for each create participant.
 * verifyRequestParticipantToCreateQattahParticipants turns verify response participants back into
 * create participants. Percentages change type on the way: Double for verification, BigDecimal for
 * creation.
 */
package sa.com.brasafen.ui.qattah.create

import io.swagger.client.model.CreateQattahParticipant
import io.swagger.client.model.CreateQattahRequest
import io.swagger.client.model.VerifyQattahRequest
import io.swagger.client.model.VerifyRequestParticipant
import io.swagger.client.model.VerifyResponseParticipant
import sa.com.brasafen.core.presentation.BaseViewModel

class CreateQattahDistributionViewModel : BaseViewModel() {
    internal fun createVerifyQattahRequest(createQattahRequest: CreateQattahRequest): VerifyQattahRequest {
        val verifyRequest = VerifyQattahRequest()
                .qattahAmount(createQattahRequest.qattahAmount)
                .qattahName(createQattahRequest.qattahName)
                .qattahType(createQattahRequest.qattahType)
                .categoryId(createQattahRequest.categoryId)
                .referenceTransactionId(createQattahRequest.referenceTransactionId)
        // A null participant list adds nothing, so the verify request keeps no participants.
        createQattahRequest.participants?.forEach {
            verifyRequest.requestParticipants.add(
                    VerifyRequestParticipant()
                            .participantAmount(it.amount)
                            .participantPercentage(it.percentage?.toDouble())
                            .participantMobileNumber(it.mobileNumber)
            )
        }
        return verifyRequest
    }

    internal fun verifyRequestParticipantToCreateQattahParticipants(list: MutableList<VerifyResponseParticipant>): MutableList<CreateQattahParticipant> {
        val resultList = mutableListOf<CreateQattahParticipant>()
        // Input order is kept, and an empty list gives an empty result.
        list.forEach {
            resultList.add(
                CreateQattahParticipant()
                    .amount(it.participantAmount)
                    .percentage(it.participantPercentage?.toBigDecimal())
                    .mobileNumber(it.participantMobileNumber))
        }
        return resultList
    }
}
