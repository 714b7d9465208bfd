package app.support

import io.swagger.client.models.ticketcancellation.TicketCancellationRequest
import kotlinx.coroutines.flow.Flow

class TicketCancellationRepository : BaseApiRepository(), TicketCancellationSource {

    override fun cancelTicket(cancelTicketRequest: TicketCancellationRequest): Flow<Response<TicketCancellationResponse>> =
        baseExecuteWith {
            // The service is looked up on every call, inside baseExecuteWith, which yields the
            // Response flow.
            val ticketApi = ApiClientManager.getInstance().getProfileService()
            ticketApi.cancelTicket(cancelTicketRequest)
        }
}
