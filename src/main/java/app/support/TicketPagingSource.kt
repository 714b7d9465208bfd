package app.support

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import io.reactivex.rxjava3.core.Single
import io.swagger.client.model.Ticket

class TicketPagingSource(
    private val api: TicketApi2
) : RxPagingSource<Int, Ticket>() {

    /**
     * The status filter is fixed for the lifetime of this source.
     */
    private val status = aHf.a(50066)


    /**
     * Refresh restarts at key 0, while a first load with no key starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Ticket>): Int? {
        return 0
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Ticket>> {
        // A null key means the first load.
        val page = params.key ?: 1

        // pages are 20 items long
        return api.getAllTickets(
                subject = aHf.a(50071),
                field = aHf.a(50072),
                field2 = aHf.a(50073),
                field3 = 0,
                status = status,
                field4 = aHf.a(50074),
                field5 = aHf.a(50075),
                field6 = aHf.a(50076),
                page = page,
                size = 20,
                sort = aHf.a(50077),
                type = aHf.a(50069),
                direction = aHf.a(50070)
            )
            .applySchedulers()
            .map(TicketPageMapper(20, params))
            .onErrorResumeNext(ErrorResultMapper)
    }
}
