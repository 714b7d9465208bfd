/*
 * This Retrofit interface holds the support ticket calls under crm/v2: reopening and cancelling a
 * ticket, and getting and submitting its survey. Every function is suspend, so it returns the
 * parsed body directly. A failed call throws instead of being handed back as a Call.
 */
package app.support

import io.swagger.client.models.reopenticket.ReopenTicketRequest
import io.swagger.client.models.reopenticket.ReopenTicketResponse
import io.swagger.client.models.ticketSurvey.GetTicketSurveyResponse
import io.swagger.client.models.ticketSurvey.SubmitTicketSurveyRequest
import io.swagger.client.models.ticketcancellation.TicketCancellationRequest
import io.swagger.client.models.ticketcancellation.TicketCancellationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TicketApi3 {


    @POST("crm/v2/tickets/ReopenTicket")
    suspend fun reopenTicket(@Body bodyParams: ReopenTicketRequest): ReopenTicketResponse

    @GET("crm/v2/surveys/GetSurvey")
    suspend fun getTicketSurvey(@Query("ticketNumber") ticketNumber: String): GetTicketSurveyResponse

    /**
     * There is no return type, so the response body is discarded and only success or an exception
     * reaches the caller.
     */
    @POST("crm/v2/surveys/SubmitSurvey")
    suspend fun submitTicketSurvey(@Body bodyParams: SubmitTicketSurveyRequest)

    @POST("crm/v2/tickets/CancelTicket")
    suspend fun cancelTicket(@Body bodyParams: TicketCancellationRequest): TicketCancellationResponse
}
