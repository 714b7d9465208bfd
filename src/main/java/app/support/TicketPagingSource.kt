package app.support

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.swagger.client.model.Ticket

class TicketPagingSource(
    private val api: TicketApi2
) : RxPagingSource<Int, Ticket>() {

    /**
     * The status filter is fixed for the lifetime of this source.
     */
    private val status = aHf.a(50066)


    /**
     * Refresh restarts at page 1, the same page a first load with no key starts at.
     */
    override fun getRefreshKey(state: PagingState<Int, Ticket>): Int? {
        return 1
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Ticket>> {
        // A null key means the first load.
        val page = params.key ?: 1

        // pages are 20 items long
        return api.getAllTickets(
                aHf.a(50071),
                aHf.a(50072),
                aHf.a(50073),
                0,
                status,
                aHf.a(50074),
                aHf.a(50075),
                aHf.a(50076),
                page,
                20,
                aHf.a(50077),
                aHf.a(50069),
                aHf.a(50070)
            )
            .subscribeOnObserveOn()
            .map(TicketPageMapper(20, params))
            // The mapper's Error carries only the throwable, so it serves any key and value types.
            .onErrorResumeNext(ErrorResultMapper as Function<Throwable, SingleSource<LoadResult<Int, Ticket>>>)
    }
}
