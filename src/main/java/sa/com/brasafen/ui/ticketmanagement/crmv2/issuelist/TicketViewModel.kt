/*
 * Exposes tickets as paged LiveData by building a Paging Pager, converting it to an RxJava
 * Flowable and wrapping that with toLiveData. Each call to loadTicket creates a new, independent
 * stream.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuelist

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava3.PagingRx
import app.support.ApiClientManager
import app.support.TicketPagingSource
import io.swagger.client.model.Ticket
import sa.com.brasafen.ErrorHandlerViewModel

class TicketViewModel : ErrorHandlerViewModel() {
    fun loadTicket(): LiveData<PagingData<Ticket>> {
        return toLiveData(PagingRx.getFlowable(Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                val api = ApiClientManager.getInstance().getWalletService()
                TicketPagingSource(api)
            }
        )))
    }
}
