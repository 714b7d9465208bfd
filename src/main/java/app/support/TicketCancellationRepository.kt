package app.support

import io.swagger.client.models.ticketcancellation.TicketCancellationRequest

class TicketCancellationRepository : BaseApiRepository(), TicketCancellationSource {

    override fun cancelTicket(cancelTicketRequest: TicketCancellationRequest) =
        flowCall {
            // The service is looked up on every call, inside flowCall, which yields the response
            // flow.
            val ticketApi = ApiClientManager.getInstance().getProfileService()
            ticketApi.cancelTicket(cancelTicketRequest)
        }
}
