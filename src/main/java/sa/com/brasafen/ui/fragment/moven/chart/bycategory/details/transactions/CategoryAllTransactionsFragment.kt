/*
 * Shows the transactions of one spending category for a month and year taken from navigation
 * arguments, loading them one page at a time as the user scrolls. onViewCreated requests the first
 * page. A scroll listener requests the next page once the content bottom comes within 600 pixels
 * of the visible area. The request call's return value is not read; pages are taken in from
 * ListResult events on the default EventBus while the fragment is started. The offset, the
 * loading, last-page and first-call flags, and the accumulated list all live in
 * CategoryAllTransactionsViewModel, so they survive view recreation.
 */
package sa.com.brasafen.ui.fragment.moven.chart.bycategory.details.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.LayoutIds
import app.support.ListResult
import app.support.SpendingApi
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionByCategoryAdapter

import io.swagger.client.models.TransactionByCategory

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.LocalDate

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCategoryAllTransactionsBinding

class CategoryAllTransactionsFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_category_all_transactions

    private val viewModel: CategoryAllTransactionsViewModel by viewModels()

    private val args: CategoryAllTransactionsFragmentArgs by navArgs()

    private var _binding: FragmentCategoryAllTransactionsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it after the view is
     * destroyed throws, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var adapter: TransactionByCategoryAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryAllTransactionsBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Because the fragment registers in onStart and unregisters in onStop, ListResult events
        // posted while it is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionByCategoryEvent(event: ListResult) {

        // Every result, success or error, clears the loading flag so the scroll listener may
        // request again.
        viewModel.loading = false
        showProgressMore(false)

        if (event.error == null) {
            val list: List<TransactionByCategory>? = event.categories as List<TransactionByCategory>?
            if (viewModel.firstTimeCall) {
                // The first response replaces the shimmer placeholder with the list; the list is
                // hidden again further down if nothing was loaded.
                setTransactionVisibility(true)
            }

            if (list != null && !list.isEmpty()) {
                // A full page means more may follow: after a first page of 20 the offset becomes
                // 21, which also lifts the zero-offset guard in the scroll listener. A shorter
                // page, for example 7 items, marks the end of paging.
                if (list.size == viewModel.pageSize) {
                    viewModel.addToTransactionsList(list)
                    setTransactionAdapter()
                    viewModel.pageOffset = viewModel.transactionsList.size + 1
                } else {
                    viewModel.lastPageLoaded = true
                    viewModel.addToTransactionsList(list)
                    setTransactionAdapter()
                }

            } else {
                // A null or empty page also ends paging.
                viewModel.lastPageLoaded = true
            }

            if (viewModel.transactionsList.isEmpty()) {
                setTransactionVisibility(false)
            }

        } else {
            // On error the empty layout is shown only if nothing was loaded before, so earlier
            // pages stay visible.
            if (viewModel.transactionsList.isEmpty()) {
                setTransactionVisibility(false)
            }
            postErrorTypeAlerterEvent(event.error)
        }

        // This is cleared only after handling, so setTransactionAdapter skips notifyDataSetChanged
        // for the first result and calls it for every later one.
        viewModel.firstTimeCall = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(StringRes.category_all_transactions_title)
        setTitle(title)
        binding.transactionRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
        }

        val scrollView = binding.nestedScrollView
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            val view: View = scrollView.getChildAt(scrollView.childCount - 1)

            // Example: if the last child's bottom is 3000, the view height is 1800 and scrollY is
            // 700, diff is 500. That is under 600, so the next page is requested unless a load is
            // running, the last page has arrived, or pageOffset is still 0.
            val diff: Int = view.bottom - (scrollView.height + scrollView.scrollY)
            if (diff < 600) {
                if (!viewModel.loading && !viewModel.lastPageLoaded && viewModel.pageOffset != 0) {
                    // The flag is set before the request so that further scroll events do not send
                    // duplicate requests for the same offset.
                    viewModel.loading = true
                    showProgressMore(true)
                    fetchTransactionsOfSelectedCategory(
                        args.categoryCode,
                        viewModel.pageOffset, viewModel.pageSize
                    )
                }
            }
        })
        // The first request uses the view model's current offset, which is 0 on a fresh view
        // model.
        fetchTransactionsOfSelectedCategory(args.categoryCode,viewModel.pageOffset, viewModel.pageSize)
    }

    private fun setTransactionAdapter() {
        // A new adapter is built over the whole accumulated list for each page that arrives, and
        // it is given the list's current size.
        adapter = TransactionByCategoryAdapter(viewModel.transactionsList,viewModel.transactionsList.size)
        binding.transactionRecyclerView.adapter = adapter

        if (!viewModel.firstTimeCall) { //to set and notify
            binding.transactionRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun setTransactionVisibility(visible: Boolean) {

        binding.transactionRecyclerView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.transactionEmptyLayout.visibility = if (visible) View.GONE else View.VISIBLE
        // The shimmer is stopped and hidden whether the list or the empty layout ends up shown.
        binding.loadingTransactionShimmer.stopShimmer()
        binding.loadingTransactionShimmer.visibility = View.GONE

    }

    private fun showProgressMore(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun fetchTransactionsOfSelectedCategory(categoryName:String,page:Int, size:Int) {

        val month = args.month
        val year = args.year

        // Month and year from the arguments are joined with decoded separators. This string feeds
        // getLastDayOfMonth, and lastDay goes into the end date string.
        val date: String = month.toString() + StringTable.decode(80430) + year
        val lastDay = getLastDayOfMonth(date)
        val startDateLocal = LocalDate("$year${StringTable.decode(80431)}$month${StringTable.decode(80432)}")
        val endDateLocal = LocalDate("$year${StringTable.decode(80431)}$month${StringTable.decode(80431)}$lastDay")

        SpendingApi.getInstance().createTarget(
            categoryName,startDateLocal.toString(),
            endDateLocal.toString(),page, size
        )
    }

    /**
     * Parses the date with a decoded pattern and returns Calendar's actual maximum day of that
     * month; any parse failure is swallowed and the default of 31 is returned.
     */
    private fun getLastDayOfMonth(date: String):Int{
        var day = 31

        try {
            val sdf = SimpleDateFormat(StringTable.decode(80433))
            val cal = Calendar.getInstance()
            cal.time = sdf.parse(date)
            day = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        } catch (e : Exception){

        }
        return day
    }
}
