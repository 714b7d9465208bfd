/*
 * Keeps the all-transactions paging state: the accumulated list, a fixed page size of 20, the next
 * offset, and flags for the first call, the last page and a running load.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details.transactions

import androidx.lifecycle.ViewModel

import io.swagger.client.models.TransactionByCategory

class CategoryAllTransactionsViewModel : ViewModel() {

    val transactionsList: MutableList<TransactionByCategory> = mutableListOf()
    val pageSize: Int = 20
    var pageOffset = 0

    var firstTimeCall = true
    var lastPageLoaded = false
    var loading = false

    fun addToTransactionsList(list: List<TransactionByCategory>){
        transactionsList.addAll(list)
    }
}
