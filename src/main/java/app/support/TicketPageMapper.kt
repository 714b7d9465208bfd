package app.support

import androidx.paging.PagingSource
import io.reactivex.rxjava3.functions.Function
import io.swagger.client.model.Ticket
import io.swagger.client.model.TicketWorkspaceModel

/**
 * Maps one workspace response to a paging page. The previous key is always null, so paging only
 * moves forward.
 */
class TicketPageMapper internal constructor(
    private val pageSize: Int,
    private val params: PagingSource.LoadParams<Int>,
) : Function<TicketWorkspaceModel, PagingSource.LoadResult<Int, Ticket>> {
    override fun apply(model: TicketWorkspaceModel): PagingSource.LoadResult<Int, Ticket> {
        val tickets = model.tickets
        // A full page means more may follow; the first page has key 1 when none is given.
        val nextKey = if (model.tickets.size < pageSize) null else (params.key ?: 1) + 1
        // Example: pageSize 20 and key 3 with 20 tickets gives nextKey 4. With 12 tickets, nextKey
        // is null and paging stops.
        return PagingSource.LoadResult.Page(tickets, null, nextKey)
    }
}
