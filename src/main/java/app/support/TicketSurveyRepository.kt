/*
 * Fulfils SurveyRepository with the profile service from ApiClientManager.getInstance(), looked up
 * again on every call; results come back in whatever form flowCall produces.
 */
package app.support

import io.swagger.client.model.CrmFields
import io.swagger.client.models.reopenticket.ReopenTicketRequest
import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest
import java.util.UUID

/**
 * Each method wraps exactly one profileService call in flowCall.
 */
class TicketSurveyRepository : BaseApiRepository(), SurveyRepository {

    override fun submitSurvey(request: SubmitTicketSurveyRequest) = flowCall {
        ApiClientManager.getInstance().profileService.submitTicketSurvey(request)
    }

    override fun getSurvey(ticketNumber: String) = flowCall {
        ApiClientManager.getInstance().profileService.getTicketSurvey(ticketNumber)
    }

    override fun updateAnswers(surveyId: UUID, crmFields: List<Any?>) = flowCall {
        // Answers travel as a ReopenTicketRequest built from the survey id and fields, so updating
        // answers goes through the reopen-ticket endpoint.
        val model = ReopenTicketRequest(surveyId, crmFields as List<CrmFields>)
        ApiClientManager.getInstance().profileService.reopenTicket(model)
    }

}
