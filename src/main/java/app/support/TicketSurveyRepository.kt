package app.support

import io.swagger.client.models.reopenticket.ReopenTicketRequest
import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest
import java.util.UUID

/**
 * Each method wraps exactly one profileService call in flowCall.
 */
class TicketSurveyRepository : BaseApiRepository(), SurveyRepository {

    override fun submitSurvey(request: SubmitTicketSurveyRequest) = flowCall {
        apiClient.profileService.submitTicketSurvey(request)
    }

    override fun getSurvey(ticketNumber: String) = flowCall {
        apiClient.profileService.getTicketSurvey(ticketNumber)
    }

    /**
     * Updated answers go through the reopen-ticket endpoint, with the survey id and CRM fields
     * packed into one request.
     */
    override fun updateAnswers(surveyId: UUID, crmFields: List<UpdateCrmFieldDetails>) = flowCall {
        val model = ReopenTicketRequest(surveyId, crmFields)
        apiClient.profileService.reopenTicket(model)
    }

}
