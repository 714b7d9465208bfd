/*
 * Drives a monthly spending screen: a row of month chips, three chart modes in a view pager, a
 * summary indicator with totals, and a short list of the month's transactions. Choosing a chart or
 * a month writes the selection into the view model, then either redraws that chart's cached result
 * or starts a request through SpendingApi. Results arrive as EventBus events on the main thread;
 * each handler clears the loading flag, re-enables the controls it locked, caches the result and
 * renders chart and indicator. Transactions follow a parallel path through TransactionRepository
 * and a TransactionsPage event. The view model holds the selected month, year and chart, one
 * cached result per chart, the category list and the loading flag that blocks chart switching
 * while a request is outstanding.
 */
package sa.com.brasafen.ui.fragment.moven

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.support.AmountFormatter
import app.support.CardPageTransformer
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.DirectionsFactory
import app.support.DrawableRes
import app.support.EmptyMarkerA
import app.support.EmptyOption
import app.support.FontRes
import app.support.ImmediateExecutor
import app.support.JsonUtils
import app.support.KeyValuePair
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.MoneyPathHelpFactory
import app.support.MoneyPathWrapper
import app.support.MovenPagerAdapter2
import app.support.MainGraphDirections
import app.support.NavDirectionsProvider
import app.support.SpendMeterException
import app.support.SpendingCategoryDirections
import app.support.SpendingApi
import app.support.SpendingMoneyException
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionAdapter2
import app.support.TransactionRepository
import app.support.TransactionsPage
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.swagger.client.model.MoneyPath
import io.swagger.client.model.SpendMeter
import io.swagger.client.model.TransactionInfo
import io.swagger.client.models.SpendingMoney
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMovenBinding
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.ByCategoryFragment
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathFragment
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathHelpBottomSheetFragment
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterFragment
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterHelpBottomSheetFragment
import sa.com.brasafen.ui.view.BottomSheetDialog

/**
 * The chart child fragments are assigned from outside this class; while one is null, its render
 * method skips drawing that chart but still updates the indicator and totals.
 */
class MovenFragment : StcBaseFragment() {

    /**
     * Together these give six chips, offsets -3 through +2 from the current month, so chip indexes
     * 0 to 3 are past or current months and indexes 4 and 5 are future months.
     */
    private val NUMBER_OF_FUTURE_MONTHS = 2
    private val NUMBER_OF_PREVIOUS_MONTHS = 3

    /**
     * Selection, caches and the loading flag live here rather than in fields, so they outlast the
     * view and are read again when the view is rebuilt.
     */
    private val viewModel: MovenFragmentViewModel by viewModels()

    private var _binding: FragmentMovenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * which is why events are unregistered before the binding is cleared.
     */
    private val binding get() = _binding!!

    @JvmField
    var spendMeterFragment: SpendMeterFragment? = null
    @JvmField
    var moneyPathFragment: MoneyPathFragment? = null
    @JvmField
    var byCategoryFragment: ByCategoryFragment? = null

    /**
     * The base class inflates this layout in its onCreateView, and the result is bound below, so
     * this id must name the layout that FragmentMovenBinding was generated from.
     */
    override fun getLayoutResId(): Int {
        return LayoutIds.movenLayout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMovenBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    /**
     * Gives the spend meter button its selected look: the label appears, the group is raised and
     * takes horizontal weight 2 against the weight 1 of unselected groups, the icon loses its end
     * constraint so the label has room beside it, and the icon shows its own colours again.
     * uncheckSpendMeterButton undoes each of these steps.
     */
    private fun checkSpendMeterButton() {
        binding.spendMeterTextView.visibility = View.VISIBLE
        binding.spendMeterViewGroup.elevation = 30f
        val spendMeterViewGroupParams: ConstraintLayout.LayoutParams = binding.spendMeterViewGroup.layoutParams as ConstraintLayout.LayoutParams
        spendMeterViewGroupParams.horizontalWeight = 2f
        binding.spendMeterViewGroup.layoutParams = spendMeterViewGroupParams
        val spendMeterImageView: ImageView = binding.spendMeterImageView
        val spendImageViewParams: ConstraintLayout.LayoutParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
        spendImageViewParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        spendMeterImageView.layoutParams = spendImageViewParams
        binding.spendMeterViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.selectedBackground))
        binding.spendMeterImageView.clearColorFilter()
        binding.spendMeterTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.selectedText))
    }

    /**
     * Same selected styling as checkSpendMeterButton, applied to the money path group;
     * uncheckMoneyPathButton reverses it.
     */
    private fun checkMoneyPathButton() {
        binding.moneyPathTextView.visibility = View.VISIBLE
        binding.moneyPathViewGroup.elevation = 30f
        val moneyPathViewGroupParams: ConstraintLayout.LayoutParams = binding.moneyPathViewGroup.layoutParams as ConstraintLayout.LayoutParams
        moneyPathViewGroupParams.horizontalWeight = 2f
        binding.moneyPathViewGroup.layoutParams = moneyPathViewGroupParams
        val spendMeterImageView: ImageView = binding.moneyPathImageView
        val journeyImageViewParams: ConstraintLayout.LayoutParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
        journeyImageViewParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        spendMeterImageView.layoutParams = journeyImageViewParams
        binding.moneyPathViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.selectedBackground))
        binding.moneyPathImageView.clearColorFilter()
        binding.moneyPathTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.selectedText))
    }

    /**
     * Same selected styling applied to the by-category group; uncheckByCategoryButton reverses it.
     */
    private fun checkByCategoryButton() {
        binding.byCategoryTextView.visibility = View.VISIBLE
        binding.byCategoryViewGroup.elevation = 30f
        val byCategoryViewGroupParams: ConstraintLayout.LayoutParams = binding.byCategoryViewGroup.layoutParams as ConstraintLayout.LayoutParams
        byCategoryViewGroupParams.horizontalWeight = 2f
        binding.byCategoryViewGroup.layoutParams = byCategoryViewGroupParams
        val spendMeterImageView: ImageView = binding.byCategoryImageView
        val spendingMoneyImageViewParams: ConstraintLayout.LayoutParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
        spendingMoneyImageViewParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        spendMeterImageView.layoutParams = spendingMoneyImageViewParams
        binding.byCategoryViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.selectedBackground))
        binding.byCategoryImageView.clearColorFilter()
        binding.byCategoryTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.selectedText))
    }

    /**
     * Inflated without attaching, so the caller decides where to add it; a generated id is needed
     * because ChipGroup selection and its checked listener work by view id.
     */
    private fun createChip(title: String): Chip {
        val chip = layoutInflater.inflate(LayoutIds.chipLayout, binding.chipsGroup, false) as Chip
        chip.id = View.generateViewId()
        chip.text = title
        return chip
    }

    /**
     * Adds one chip per month offset, oldest first. Each chip's calendar is moved to day 1 before
     * the month is shifted, and Calendar.add carries into the year, so an offset of -3 from
     * January gives October of the previous year.
     */
    private fun createMonthChips() {
        var previousMonth = -NUMBER_OF_PREVIOUS_MONTHS

        while (previousMonth <= NUMBER_OF_FUTURE_MONTHS) {
            val currentCalendar = Calendar.getInstance()
            currentCalendar[Calendar.MILLISECOND] = 0
            currentCalendar[Calendar.SECOND] = 0
            currentCalendar[Calendar.DATE] = 1
            currentCalendar.add(Calendar.MONTH, previousMonth)
            val dateFormat = SimpleDateFormat(StringTable.get(38686))
            val formatted = dateFormat.format(currentCalendar.time)
            val chip = createChip(formatted)
            // The tag is the Date that onChipChanged turns back into month and year and that
            // markSelectedChip looks chips up by.
            chip.tag = currentCalendar.time
            binding.chipsGroup.addView(chip)
            previousMonth++
        }
        // Posted so the scroll runs after the new chips are laid out; the newest months were added
        // last, so the scroll goes to the trailing edge, left in right-to-left locales and right
        // otherwise.
        binding.chipsScrollView.post {
            if (LocaleManager.isDefaultRtl())
                binding.chipsScrollView.fullScroll(View.FOCUS_LEFT)
            else
                binding.chipsScrollView.fullScroll(View.FOCUS_RIGHT)
        }
    }

    /**
     * Receives transaction pages on the main thread and shows at most the first five entries; a
     * null list is shown as empty. For example, a page of eight transactions is cut to indexes 0
     * to 4 with subList. Because invalidateFound is passed as false, refreshTransactionsLayout
     * drops the page while pendingTabOpened is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountTransactionListEvent(transactionsPage: TransactionsPage) {
        // The shimmer is reset before the error and attachment check, so a failed or late page
        // still ends the transaction loading state.
        binding.transactionsInclude.loadingTransactionShimmer.stopShimmer()
        binding.transactionsInclude.loadingTransactionShimmer.visibility = View.GONE
        val transactionInfoList = transactionsPage.transactions

        // A page that carries an error, or that arrives while the fragment is detached or being
        // removed, leaves the current list untouched.
        if (TextUtils.isEmpty(transactionsPage.error) && isAdded && !isRemoving) {

            if (transactionInfoList != null) {
                if (transactionInfoList.size > 5)
                    refreshTransactionsLayout(transactionInfoList.subList(0, 5), false)
                else
                    refreshTransactionsLayout(transactionInfoList, false)
            } else
                refreshTransactionsLayout(ArrayList(), false)
        }
    }

    /**
     * Unregistering comes first so no handler can run after the binding is cleared below.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pairs with loadMoneyPath: the loading flag is cleared, the chips go back to allowing only
     * past and current months, and the spend meter button that loadMoneyPath disabled is enabled
     * again. On error the retry layout is shown and nothing is cached, so the next money path
     * click requests again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyPathEvent(moneyPathWrapper: MoneyPathWrapper) {
        viewModel.loading = false
        lockFutureMonthChips()
        hideChartProgress()
        unlockSpendMeterButton()
        if (moneyPathWrapper.error != null) {
            showChartRetry()
        } else {
            viewModel.currentMoneyPath = moneyPathWrapper.path
            showChartView()
            renderMoneyPathData(moneyPathWrapper.path, true)
        }
    }

    /**
     * Returns the budget tracker's description and link text. An empty filtered list uses one
     * table string for both; a filtered list as long as the full list uses the "all" texts;
     * otherwise the title gets the number left out and the total, so 10 categories with 7 filtered
     * give "3" and "10".
     */
    private fun getStringOfCategory(): Pair<String?, String?> {
        val filteredList = viewModel.filteredList
        val totalList = viewModel.categoryList

        return if (filteredList.isEmpty()) {
            Pair(StringTable.get(38695), StringTable.get(38695))
        } else if (filteredList.size == totalList.size) {
            Pair(getString(StringRes.budgetAllTitle), getString(StringRes.budgetAllSubtitle))
        } else {
            Pair(getString(StringRes.budgetFilteredTitle, (totalList.size - filteredList.size).toString(), totalList.size.toString()), getString(StringRes.budgetFilteredSubtitle))
        }
    }

    /**
     * Pairs with loadSpendingMoney and re-enables the by-category button it disabled. A successful
     * event with no spendingMoney leaves the cache null, so the next by-category click requests
     * again, and nothing new is drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpendingMoneyEvent(spendingMoneyException: SpendingMoneyException) {
        viewModel.loading = false
        lockFutureMonthChips()
        hideChartProgress()
        unlockSpendingMoneyButton()
        if (spendingMoneyException.error != null) {
            showChartRetry()
        } else {
            viewModel.currentByCategory = spendingMoneyException.spendingMoney
            showChartView()
            val spendingMoney = spendingMoneyException.spendingMoney
            if (spendingMoney != null) {
                renderSpendingMoneyData(spendingMoney, true)
            }
        }
    }

    /**
     * Pairs with loadSpendMeter and re-enables the money path button that loadSpendMeter disabled;
     * otherwise follows the same error and caching steps as the other chart handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpendMeterEvent(spendMeterWrapper: SpendMeterException) {
        viewModel.loading = false
        lockFutureMonthChips()
        hideChartProgress()
        unlockMoneyPathButton()
        if (spendMeterWrapper.error != null) {
            showChartRetry()
        } else {
            viewModel.currentSpendMeter = spendMeterWrapper.spendMeter
            showChartView()
            renderSpendMeterData(spendMeterWrapper.spendMeter, true)
        }
    }

    /**
     * Each resume clears the old rows first and then requests the selected month's transactions
     * again, so rows from another month are not shown while the new page loads.
     */
    override fun onResume() {
        super.onResume()
        clearTransactionList()
        fetchTransactiondOfSelectedMonth()
    }

    override fun onStart() {
        super.onStart()
        // Events reach this fragment from onStart until its view is destroyed, so results posted
        // while it is stopped are still delivered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Order matters here: the pager page is set before initButtons restores the selected chart,
     * and the month chips are created and checked before their listener is attached, so the
     * initial check does not fire onChipChanged and start a second load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // The view model may still hold true from a request made by an earlier view; resetting it
        // lets the new buttons accept clicks.
        viewModel.loading = false
        binding.transactionsInclude.seeAllTransactions.visibility = View.VISIBLE
        initViewPager()
        initMonthChips()
        initButtons()
        setTitle(getString(StringRes.title))
        // Retry goes through onMonthChanged, which drops all three cached charts and reloads both
        // the selected chart and the transaction list.
        binding.retryButton.setOnClickListener { onMonthChanged() }
        binding.moneyPathHelp.setOnClickListener {
            val fragmentManager = childFragmentManager
            // The help sheet follows the pager page: page 1 is the spend meter and page 2 the
            // money path. Page 0, the by-category chart, has no sheet, and its click handler hides
            // this button.
            when (binding.chartPager.currentItem) {
                1 -> {
                    val spendMeterHelpBottomSheetFragment = SpendMeterHelpBottomSheetFragment.newInstance()
                    spendMeterHelpBottomSheetFragment.show(fragmentManager, spendMeterHelpBottomSheetFragment.tag)
                }

                2 -> {
                    val moneyPathHelpBottomSheetFragment = MoneyPathHelpFactory.newInstance(Bundle())
                    moneyPathHelpBottomSheetFragment.show(fragmentManager, moneyPathHelpBottomSheetFragment.tag)
                }
            }
        }
        binding.transactionsInclude.seeAllTransactions.setOnClickListener(ClickListenerWrapper { onSeeAllTransactionsClicked() })
        binding.transactionsInclude.transactionsList.overScrollMode = View.OVER_SCROLL_NEVER
        // A result for this key reloads the by-category chart
        setFragmentResultListener(StringTable.get(38762)) { requestKey, bundle ->
            viewModel.currentByCategory = null
            // Clearing the cache on the line above makes this call request fresh by-category data
            // instead of redrawing the stored result.
            onByCategoryClicked()
        }
    }

    private fun hideNoDataText() {
        binding.txtNoData.visibility = View.GONE
    }

    /**
     * Only a TransactionAdapter2 is cleared; if the list has no adapter yet, or a different one,
     * nothing happens.
     */
    private fun clearTransactionList() {
        if (binding.transactionsInclude.transactionsList.adapter != null) {
            val adapter = binding.transactionsInclude.transactionsList.adapter
            if (adapter is TransactionAdapter2) {
                (adapter).clearItems()
            }
        }
    }

    private fun fetchTransactiondOfSelectedMonth() {
        // Fetches the transactions of the selected month
        val endDate = getLastDayOfMonth("${viewModel.currentSelectedMonth}" + StringTable.get(38688) + viewModel.currentSelectedYear)
        val existsConditionString = StringTable.get(38689) + viewModel.currentSelectedMonth + StringTable.get(38688) + viewModel.currentSelectedYear
        val dateConditionString = "$endDate" + StringTable.get(38688) + viewModel.currentSelectedMonth + StringTable.get(38688) + viewModel.currentSelectedYear
        // The condition pairs a key made from the selected month and year with a value holding the
        // month's last day, month and year, each part joined by the same table separator.
        val existsCondition = KeyValuePair(existsConditionString, dateConditionString)

        binding.transactionsInclude.emptyNoDataLayout.root.visibility = View.GONE
        // The shimmer started here is stopped in onCustomerAccountTransactionListEvent whenever a
        // page event arrives, even if it carries an error.
        binding.transactionsInclude.loadingTransactionShimmer.visibility = View.VISIBLE
        binding.transactionsInclude.loadingTransactionShimmer.startShimmer()
        // The page comes back as a TransactionsPage event, not as a return value.
        TransactionRepository.getInstance().fetchTransactions(0, null, null, existsCondition, null, false)
    }

    /**
     * Parses the joined month and year string and returns the real number of days in that month
     * from getActualMaximum, so February gives 28 or 29 depending on the year. Any exception
     * during parsing keeps the default of 31.
     */
    private fun getLastDayOfMonth(date: String): Int {
        var endDate = 31
        try {
            val format: DateFormat = SimpleDateFormat(StringTable.get(38692))
            val calendar = Calendar.getInstance()
            calendar.time = format.parse(date)
            endDate = calendar.getActualMaximum(Calendar.DATE)
        } catch (ex: Exception) {
            // keep 31 days
        }
        return endDate
    }

    /**
     * Turns a 1-based month number into the month text given by the table pattern. Calendar months
     * are 0-based, so 3 becomes MONTH 2, and 0 is taken as 12. The day is set to 1 before the
     * month so a current day such as the 31st cannot spill into the next month when a shorter
     * month is set.
     */
    private fun getMonth(month: Int): String {
        var monthParams = month
        val calendar = Calendar.getInstance()
        calendar[Calendar.MILLISECOND] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.DATE] = 1
        if (month == 0) {
            monthParams = 12
        }
        calendar[Calendar.MONTH] = monthParams - 1
        val dateFormat = SimpleDateFormat(StringTable.get(38693))
        return dateFormat.format(calendar.time)
    }

    private fun navigateToTransactionDetail(transactionInfo: TransactionInfo) {
        val selectedNavController = navController
        // The whole transaction is passed to the detail screen as a JSON string argument.
        val action = MainGraphDirections.openTransactionDetail(JsonUtils.toJson(transactionInfo))
        selectedNavController.navigate(action)
    }

    private fun hideChartProgress() {
        binding.chartProgressBar.visibility = View.GONE
    }

    /**
     * Also brings back the spending status area that showChartRetry hides.
     */
    private fun hideChartRetry() {
        binding.errorLayout.visibility = View.GONE
        binding.statusSpending.visibility = View.VISIBLE
    }

    private fun hideChartView() {
        // INVISIBLE rather than GONE keeps the pager's space, so the layout does not jump while
        // the progress bar shows.
        binding.chartPager.visibility = View.INVISIBLE
    }

    private fun hideTotalMonthlySpending() {
        binding.totalMonthlySpendingViewGroup.visibility = View.INVISIBLE
        binding.monthlySpendingSeparator.visibility = View.INVISIBLE
    }

    /**
     * Each chart button ignores taps while viewModel.loading is true, so only one chart request
     * runs at a time. After wiring, the stored chart's click handler runs once to restore the
     * selection; it redraws the cache or starts a load. A stored value other than these three
     * leaves the buttons as laid out and starts no load.
     */
    private fun initButtons() {
        binding.spendMeterViewGroup.setOnClickListener {
            if (!viewModel.loading)
                onSpendMeterButtonClicked()
        }
        binding.moneyPathViewGroup.setOnClickListener {
            if (!viewModel.loading)
                onMoneyPathButtonClicked()
        }
        binding.byCategoryViewGroup.setOnClickListener(ClickListenerWrapper {
            if (!viewModel.loading)
                onByCategoryClicked()
        })
        binding.budgetClick.setOnClickListener(ClickListenerWrapper {
            // The category list cached by the last by-category render is sent to the selection
            // screen as JSON.
            val action = DirectionsFactory.categorySelection(JsonUtils.toJson(viewModel.categoryList), null)
            findNavController().navigate(action)
        })

        when (viewModel.currentSelectedChart) {
            ImmediateExecutor.INSTANCE -> onMoneyPathButtonClicked()
            EmptyOption.INSTANCE -> onSpendMeterButtonClicked()
            EmptyMarkerA.INSTANCE -> onByCategoryClicked()
        }
    }

    /**
     * The listener is attached last so that the programmatic check in markSelectedChip does not
     * reach onChipChanged.
     */
    private fun initMonthChips() {
        createMonthChips()
        markSelectedChip()
        lockFutureMonthChips()
        binding.chipsGroup.setOnCheckedChangeListener { group: ChipGroup, checkedId: Int -> onChipChanged(checkedId) }
    }

    /**
     * Three pages with swiping turned off, so the page only changes through the chart buttons.
     * Page 0 is by-category, 1 the spend meter and 2 the money path, matching the indexes the
     * click handlers set.
     */
    private fun initViewPager() {
        val activity = requireActivity()
        val movenPagerAdapter = MovenPagerAdapter2(this, activity, 3)
        binding.chartPager.adapter = movenPagerAdapter
        binding.chartPager.setPageTransformer(CardPageTransformer())
        binding.chartPager.isUserInputEnabled = false

        binding.chartPager.currentItem = when (viewModel.currentSelectedChart) {
            EmptyMarkerA.INSTANCE -> 0
            EmptyOption.INSTANCE -> 1
            // ImmediateExecutor.INSTANCE, the money path
            else -> 2
        }
    }

    /**
     * Starts a money path request: sets the loading flag, swaps the chart for the progress bar,
     * locks every month chip and disables the spend meter button until onMoneyPathEvent. The
     * indicator and monthly total are cleared only when no chart has cached data, which is the
     * case right after a month change, so switching charts within a month keeps them on screen.
     */
    private fun loadMoneyPath(month: Int, year: Int) {
        viewModel.loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockAllMonthChips()
        lockSpendMeterButton()
        if (viewModel.currentByCategory == null && viewModel.currentSpendMeter == null && viewModel.currentMoneyPath == null) {
            lockIndicatorView()
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadSummary(month, year)
    }

    /**
     * Same steps as loadMoneyPath for the spend meter; it disables the money path button, and
     * onSpendMeterEvent enables it again.
     */
    private fun loadSpendMeter(month: Int, year: Int) {
        viewModel.loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockAllMonthChips()
        lockMoneyPathButton()
        if (viewModel.currentByCategory == null && viewModel.currentSpendMeter == null && viewModel.currentMoneyPath == null) {
            lockIndicatorView()
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadRecords(month, year)
    }

    /**
     * Same steps as loadMoneyPath for the by-category chart; it disables the by-category button,
     * and onSpendingMoneyEvent enables it again.
     */
    private fun loadSpendingMoney(month: Int, year: Int) {
        viewModel.loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockAllMonthChips()
        lockSpendingMoneyButton()
        if (viewModel.currentByCategory == null && viewModel.currentSpendMeter == null && viewModel.currentMoneyPath == null) {
            lockIndicatorView()
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadTargets(month, year)
    }

    /**
     * Used while a chart request runs, so the month cannot change until a result arrives.
     */
    private fun lockAllMonthChips() {
        val group = binding.chipsGroup
        val count = group.childCount
        for (i in 0 until count) {
            val view = group.getChildAt(i)
            view.isEnabled = false
            view.isClickable = false
        }
    }

    /**
     * Enables chips only up to index NUMBER_OF_PREVIOUS_MONTHS, the current month. With six chips,
     * indexes 0 to 3 become clickable and 4 and 5 stay disabled.
     */
    private fun lockFutureMonthChips() {
        val group = binding.chipsGroup
        val count = group.childCount
        for (i in 0 until count) {
            val view = group.getChildAt(i)
            view.isEnabled = i <= NUMBER_OF_PREVIOUS_MONTHS
            view.isClickable = view.isEnabled
        }
    }

    /**
     * Clears the icon to transparent and shows a placeholder text while the first chart of a month
     * loads.
     */
    private fun lockIndicatorView() {
        binding.indicatorImageView.setImageResource(android.R.color.transparent)
        binding.indicatorTextView.text = StringTable.get(38706)
    }

    private fun lockMoneyPathButton() {
        binding.moneyPathViewGroup.isEnabled = false
    }

    private fun lockSpendMeterButton() {
        binding.spendMeterViewGroup.isEnabled = false
    }

    private fun lockSpendingMoneyButton() {
        binding.byCategoryViewGroup.isEnabled = false
    }

    /**
     * Builds the same first-of-month Date as createMonthChips from the stored 1-based month and
     * year and checks the chip that carries it; if the selected month is outside the six chips,
     * nothing is checked.
     */
    private fun markSelectedChip() {
        val now = Calendar.getInstance()
        now[Calendar.MILLISECOND] = 0
        now[Calendar.SECOND] = 0
        now[Calendar.DATE] = 1
        now[Calendar.MONTH] = viewModel.currentSelectedMonth - 1
        now[Calendar.YEAR] = viewModel.currentSelectedYear
        val chip = binding.chipsGroup.findViewWithTag<Chip>(now.time)
        if (chip != null) {
            binding.chipsGroup.check(chip.id)
        }
    }

    /**
     * Styles the three buttons, moves the pager to page 0 and records the chart before deciding
     * between the cached result and a new load, so a later event or retry acts on this chart.
     */
    private fun onByCategoryClicked() {
        checkByCategoryButton()
        uncheckMoneyPathButton()
        uncheckSpendMeterButton()
        resetNoDataText()
        binding.chartPager.currentItem = 0
        viewModel.currentSelectedChart = EmptyMarkerA.INSTANCE
        binding.moneyPathHelp.visibility = View.GONE
        val currentByCategory = viewModel.currentByCategory
        if (currentByCategory != null) {
            showChartView()
            hideChartRetry()
            renderSpendingMoneyData(currentByCategory, false)
        } else {
            loadSpendingMoney(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
        }
    }

    /**
     * Reads the Date tag of the checked chip and stores it as a 1-based month and a year, then
     * reloads chart and transactions for it.
     */
    private fun onChipChanged(checkedId: Int) {
        val chip = binding.chipsGroup.findViewById<Chip>(checkedId)
        val calendar = Calendar.getInstance()
        val date = chip.tag as Date
        calendar.time = date
        viewModel.currentSelectedMonth = calendar[Calendar.MONTH] + 1
        viewModel.currentSelectedYear = calendar[Calendar.YEAR]
        onMonthChanged()
        resetNoDataText()
    }

    /**
     * Same flow as onByCategoryClicked for the money path on page 2; the help button is shown
     * later by renderMoneyPathData or hidden by showChartProgress.
     */
    private fun onMoneyPathButtonClicked() {
        checkMoneyPathButton()
        uncheckSpendMeterButton()
        uncheckByCategoryButton()
        resetNoDataText()
        binding.chartPager.currentItem = 2
        viewModel.currentSelectedChart = ImmediateExecutor.INSTANCE
        val currentMoneyPath = viewModel.currentMoneyPath
        if (currentMoneyPath != null) {
            showChartView()
            hideChartRetry()
            renderMoneyPathData(currentMoneyPath, false)
        } else {
            loadMoneyPath(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
        }
    }

    /**
     * All three caches belong to the previous month, so they are dropped; only the selected chart
     * is requested now, and the other two load when their buttons are clicked.
     */
    private fun onMonthChanged() {
        viewModel.currentMoneyPath = null
        viewModel.currentSpendMeter = null
        viewModel.currentByCategory = null
        when (viewModel.currentSelectedChart) {
            EmptyMarkerA.INSTANCE -> loadSpendingMoney(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
            EmptyOption.INSTANCE -> loadSpendMeter(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
            ImmediateExecutor.INSTANCE -> loadMoneyPath(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
        }

        clearTransactionList()
        fetchTransactiondOfSelectedMonth()
    }

    private fun onSeeAllTransactionsClicked() {
        val selectedNavController = navController
        // The pending tab flag is passed along so the next screen can open on the matching tab.
        val action = MainGraphDirections.createProfileDirections(null, null).withEnabled(viewModel.pendingTabOpened)
        selectedNavController.navigate(action)
    }

    /**
     * Same flow as onByCategoryClicked for the spend meter on page 1.
     */
    private fun onSpendMeterButtonClicked() {
        checkSpendMeterButton()
        uncheckMoneyPathButton()
        uncheckByCategoryButton()
        resetNoDataText()
        binding.chartPager.currentItem = 1
        viewModel.currentSelectedChart = EmptyOption.INSTANCE
        val currentSpendMeter = viewModel.currentSpendMeter
        if (currentSpendMeter != null) {
            showChartView()
            hideChartRetry()
            renderSpendMeterData(currentSpendMeter, false)
        } else {
            loadSpendMeter(viewModel.currentSelectedMonth, viewModel.currentSelectedYear)
        }
    }

    /**
     * A transaction that allows remittance or hiding opens a bottom sheet instead of going
     * straight to its detail. The sheet always has an action that opens the detail, adds a
     * remittance action that navigates by transaction id, and adds a hide action that asks for
     * confirmation first. Any other transaction opens its detail directly.
     */
    internal fun onTransactionClicked(transactionInfo: TransactionInfo) {
        if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)
                || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
            val alertDialog = BottomSheetDialog.create(activity)

            alertDialog.addAction(
                    BottomSheetDialog.ActionBuilder().text(StringRes.okAction).onClickListener(ClickListenerWrapper { navigateToTransactionDetail(transactionInfo) }).build()
            )
            if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)) {
                alertDialog.addAction(
                        BottomSheetDialog.ActionBuilder()
                                .text(StringRes.detailsAction)
                                .onClickListener(ClickListenerWrapper {
                                    val selectedNavController = navController
                                    val action = NavDirectionsProvider.openMappedDirections(null, transactionInfo.id)
                                    selectedNavController.navigate(action)
                                }).build()
                )
            }
            if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
                alertDialog.addAction(
                        BottomSheetDialog.ActionBuilder()
                                .text(StringRes.hideAction)
                                .onClickListener { view: View? ->
                                    MaterialDialog.Builder(requireContext())
                                            .theme(Theme.LIGHT)
                                            .titleColorRes(ColorIds.titleColor)
                                            .positiveColorRes(ColorIds.positiveColor)
                                            .title(getString(StringRes.hideDialogTitle))
                                            .typeface(ResourcesCompat.getFont(requireContext(), FontRes.titleFont), ResourcesCompat.getFont(requireContext(), FontRes.contentFont))
                                            .content(getString(StringRes.hideDialogContent))
                                            .positiveText(getString(StringRes.hideConfirmText))
                                            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                                                showProgress(true)
                                                // The progress shown here is turned off again by
                                                // showProgress(false) in refreshTransactionsLayout.
                                                TransactionRepository.getInstance().fetchFiltered(transactionInfo.id, 0, null, null, null, true, viewModel.pendingTabOpened)
                                            }
                                            .negativeText(getString(StringRes.cancelText))
                                            .show()
                                }.build()
                )
            }
            alertDialog.show()
        } else {
            navigateToTransactionDetail(transactionInfo)
        }
    }

    private fun populateTransactions(transactionInfoList: List<TransactionInfo>) {
        // A new adapter is built on every refresh, with this fragment's click handler for the
        // rows.
        binding.transactionsInclude.transactionsList.setAdapter(TransactionAdapter2(transactionInfoList, true, mainWeakHandler, this::onTransactionClicked))
    }

    /**
     * Applies a transaction list only when invalidateFound equals viewModel.pendingTabOpened:
     * false with false, or true with true. Any other pairing returns without touching the list or
     * the progress indicator.
     */
    private fun refreshTransactionsLayout(transactionInfoList: List<TransactionInfo>, invalidateFound: Boolean) {

        if (invalidateFound && !viewModel.pendingTabOpened) {
            return
        }

        if (!invalidateFound && viewModel.pendingTabOpened) {
            return
        }

        showProgress(false)
        binding.transactionsInclude.emptyNoDataLayout.root.visibility = if (transactionInfoList.isEmpty()) View.VISIBLE else View.GONE
        // Old rows are removed before the new adapter is set; the empty layout becomes visible
        // only for an empty list.
        binding.transactionsInclude.transactionsList.removeAllViews()
        populateTransactions(transactionInfoList)
        binding.transactionsInclude.emptyNoDataLayout.messageText.text = getString(StringRes.noTransactionsText)
    }

    /**
     * Picks the indicator icon and text from the current and typical totals, then updates the
     * average layout and the budget tracker. A null typical total, or both totals 0, gives the
     * neutral icon and the no-typical text; a current total at or below the typical one gives the
     * under icon, and a higher one gives the over icon. The text has separate under, equal and
     * over forms.
     */
    private fun renderIndicatorData(currentTotal: Int, typicalTotal: Int?, difference: Int) {
        val currency = getString(StringRes.currencyUnit)
        showTotalMonthlySpending(currentTotal, currency)
        val icon: Int
        icon = if (typicalTotal == null || currentTotal == 0 && typicalTotal == 0) {
            DrawableRes.iconNeutral
        } else if (currentTotal <= typicalTotal) {
            DrawableRes.iconUnderTypical
        } else if (currentTotal > typicalTotal) {
            DrawableRes.iconOverTypical
        } else {
            DrawableRes.iconNeutral
        }
        val month = getMonth(viewModel.currentSelectedMonth)
        // isCurrentMonth compares the selected month number with today's month number, and chooses
        // between the "this month" texts and the ones that name the month.
        val currentDate = Calendar.getInstance()[Calendar.MONTH] + 1
        val isCurrentMonth = currentDate == viewModel.currentSelectedMonth
        val text: String
        if (typicalTotal == null || currentTotal == 0 && typicalTotal == 0) {
            text = getString(StringRes.noTypicalSpend)
        } else if (currentTotal < typicalTotal) {
            text = if (isCurrentMonth) {
                getString(StringRes.underTypicalThisMonth)
            } else {
                getString(StringRes.underTypicalInMonth, month)
            }
        } else if (currentTotal == typicalTotal) {
            text = if (isCurrentMonth) {
                getString(StringRes.equalThisMonth)
            } else {
                getString(StringRes.equalInMonth, month)
            }
        } else {
            val pattern = StringTable.get(38728)
            // US symbols fix the decimal separator to a dot whatever the device locale is.
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            val differentAmount = AmountFormatter.format(java.lang.String.valueOf(difference))
            val df = DecimalFormat(pattern, decimalFormatSymbols)
            // The over percentage is (current - typical) / typical * 100, so 1200 against 1000
            // gives 20 before formatting with the table pattern. With a typical total of 0, the
            // current total itself is passed as a float, so 500 gives 500.0.
            val differentPercentage: Any = if (typicalTotal == 0) {
                currentTotal.toFloat()
            } else {
                df.format((((currentTotal - typicalTotal).toFloat() / typicalTotal.toFloat()) * 100).toDouble())
            }
            text = if (isCurrentMonth) {
                getString(StringRes.overTypicalThisMonth, differentAmount, differentPercentage)
            } else {
                getString(StringRes.overTypicalInMonth, differentAmount, differentPercentage, month)
            }
        }
        showIndicatorView(icon, text)
        setAverageLayout(currentTotal, typicalTotal, difference)
        setBudgetTracker(isCurrentMonth)
    }

    /**
     * Shows no-data when the path has no pulse. Otherwise a null difference counts as 0, the chart
     * is drawn if its fragment is set, and the indicator is updated; a pulse without a current
     * spend throws on the non-null assertion.
     */
    private fun renderMoneyPathData(path: MoneyPath, elasticAnimation: Boolean) {
        binding.moneyPathHelp.visibility = View.VISIBLE
        if (path.pulse != null) {
            hideNoDataText()
            val currentTotal = path.pulse.currentSpend
            val typicalTotal = path.pulse.typicalSpend
            var difference = path.pulse.difference
            if (difference == null) {
                difference = 0
            }
            if (moneyPathFragment != null) {
                moneyPathFragment!!.renderChart(path, elasticAnimation)
            }
            renderIndicatorData(currentTotal!!, typicalTotal, difference)
        } else {
            showNoData()
        }
    }

    /**
     * Unlike the other renderers, a missing current spend counts as 0. The chart gets 0.0 for a
     * missing typical spend, while renderIndicatorData still gets null and so shows the no-typical
     * text and neutral icon.
     */
    private fun renderSpendMeterData(meter: SpendMeter, animate: Boolean) {
        binding.moneyPathHelp.visibility = View.VISIBLE
        if (meter.pulse != null) {
            hideNoDataText()
            val currentTotal = meter.pulse.currentSpend ?: 0
            var difference = meter.pulse.difference
            if (difference == null) {
                difference = 0
            }
            if (spendMeterFragment != null) {
                val typicalTotal = if (meter.pulse.typicalSpend != null)
                    meter.pulse.typicalSpend!!.toInt().toDouble()
                else
                    0.0
                spendMeterFragment!!.renderChart(currentTotal.toDouble(), typicalTotal, difference.toDouble(), animate)
            }
            renderIndicatorData(currentTotal, meter.pulse.typicalSpend, difference)
        } else {
            showNoData()
        }
    }

    /**
     * Needs both a pulse and a category list, otherwise it shows no-data. The categories are
     * stored in the view model for the budget tracker and the category selection screen, and the
     * view-all action sends the selected month, year and categories as JSON. The help button is
     * hidden because this chart has no help sheet.
     */
    private fun renderSpendingMoneyData(spendingMoney: SpendingMoney, elasticAnimation: Boolean) {
        binding.moneyPathHelp.visibility = View.GONE
        if (spendingMoney.pulse != null && spendingMoney.spendingCategories != null) {
            hideNoDataText()
            val currentTotal = spendingMoney.pulse.currentSpend
            val typicalTotal = spendingMoney.pulse.typicalSpend
            var difference = spendingMoney.pulse.difference
            if (difference == null) {
                difference = 0
            }
            // Kept here so getStringOfCategory and the budget link use the last rendered
            // categories.
            viewModel.categoryList = spendingMoney.spendingCategories
            if (byCategoryFragment != null) {
                byCategoryFragment!!.setSpendingCategoryAdapter(spendingMoney.spendingCategories, MovenFragmentType.Moven, spendingMoney.month, spendingMoney.year, elasticAnimation)
            }
            if (byCategoryFragment != null) {
                byCategoryFragment!!.setOnClickViewAllCategory {
                    val action = SpendingCategoryDirections.allCategories(viewModel.currentSelectedMonth, viewModel.currentSelectedYear, JsonUtils.toJson(spendingMoney.spendingCategories))
                    navController.navigate(action)
                }
            }
            renderIndicatorData(currentTotal!!, typicalTotal, difference)
        } else {
            showNoData()
        }
    }

    /**
     * Puts back the default no-data text before a new chart selection, since showNoData replaces
     * it with the no-data string.
     */
    private fun resetNoDataText() {
        binding.txtNoData.text = StringTable.get(38734)
    }

    /**
     * The budget tracker appears only for the by-category chart in the current month; even then
     * its visibility follows viewModel.statusOfFilteredList, and the new tag follows
     * viewModel.newTagStatus.
     */
    private fun setBudgetTracker(isCurrentMonth: Boolean) {
        if (isCurrentMonth && viewModel.currentSelectedChart == EmptyMarkerA.INSTANCE) {
            binding.budgetTracker.visibility = if (viewModel.statusOfFilteredList()) View.VISIBLE else View.GONE
            val pair = getStringOfCategory()
            binding.budgetDescription.text = pair.first
            binding.budgetClick.text = pair.second
            binding.budgetNewTag.visibility = if (viewModel.newTagStatus) View.VISIBLE else View.GONE
        } else
            binding.budgetTracker.visibility = View.GONE
    }

    private fun showChartProgress() {
        binding.chartProgressBar.visibility = View.VISIBLE
        // The help button stays hidden while loading; the render methods show it again for the
        // charts that have help.
        binding.moneyPathHelp.visibility = View.GONE
    }

    /**
     * Hides the help button and the spending status while the retry layout is shown;
     * hideChartRetry restores the status.
     */
    private fun showChartRetry() {
        binding.errorLayout.visibility = View.VISIBLE
        binding.moneyPathHelp.visibility = View.GONE
        binding.statusSpending.visibility = View.GONE
    }

    private fun showChartView() {
        binding.chartPager.visibility = View.VISIBLE
        binding.chartContainer.visibility = View.VISIBLE
    }

    private fun showIndicatorView(icon: Int, indicativeText: String) {
        binding.indicatorImageView.setImageResource(icon)
        binding.indicatorTextView.text = indicativeText
    }

    /**
     * Hides the whole chart container, not just the pager, and sets the indicator to the neutral
     * icon with the no-data text.
     */
    private fun showNoData() {
        binding.chartContainer.visibility = View.GONE
        showNoDataText()
        showIndicatorView(DrawableRes.iconNeutral, getString(StringRes.noDataText))
    }

    private fun showNoDataText() {
        binding.txtNoData.text = getString(StringRes.noDataText)
        binding.txtNoData.visibility = View.VISIBLE
    }

    /**
     * Shows the row and its separator that hideTotalMonthlySpending hid during the first load of a
     * month.
     */
    private fun showTotalMonthlySpending(totalAmount: Int, currency: String) {
        binding.totalMonthlySpendingViewGroup.visibility = View.VISIBLE
        binding.monthlySpendingSeparator.visibility = View.VISIBLE
        binding.totalSpendingTextView.text = AmountFormatter.format(totalAmount, currency, 14)
    }

    /**
     * Unselected look: the label is hidden, elevation goes to 0, weight goes back to 1, the icon
     * is pinned to the parent's end again and tinted with the unselected colour.
     */
    private fun uncheckByCategoryButton() {
        binding.byCategoryTextView.visibility = View.GONE
        binding.byCategoryViewGroup.elevation = 0f
        val byCategoryViewGroupParams: ConstraintLayout.LayoutParams = binding.byCategoryViewGroup.layoutParams as ConstraintLayout.LayoutParams
        byCategoryViewGroupParams.horizontalWeight = 1f
        binding.byCategoryViewGroup.layoutParams = byCategoryViewGroupParams
        val spendMeterImageView: ImageView = binding.byCategoryImageView
        val spendMeterViewParams: ConstraintLayout.LayoutParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
        spendMeterViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        spendMeterImageView.layoutParams = spendMeterViewParams
        binding.byCategoryViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedBackground))
        binding.byCategoryImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
        binding.byCategoryTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
    }

    /**
     * Same unselected styling as uncheckByCategoryButton, applied to the money path group.
     */
    private fun uncheckMoneyPathButton() {
        binding.moneyPathTextView.visibility = View.GONE
        binding.moneyPathViewGroup.elevation = 0f
        val moneyPathViewGroupParams: ConstraintLayout.LayoutParams = binding.moneyPathViewGroup.layoutParams as ConstraintLayout.LayoutParams
        moneyPathViewGroupParams.horizontalWeight = 1f
        binding.moneyPathViewGroup.layoutParams = moneyPathViewGroupParams
        val moneyPathImageView: ImageView = binding.moneyPathImageView
        val journeyImageViewParams: ConstraintLayout.LayoutParams = moneyPathImageView.layoutParams as ConstraintLayout.LayoutParams
        journeyImageViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        moneyPathImageView.layoutParams = journeyImageViewParams
        binding.moneyPathViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedBackground))
        binding.moneyPathImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
        binding.moneyPathTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
    }

    /**
     * Same unselected styling as uncheckByCategoryButton, applied to the spend meter group.
     */
    private fun uncheckSpendMeterButton() {
        binding.spendMeterTextView.visibility = View.GONE
        binding.spendMeterViewGroup.elevation = 0f
        val spendMeterViewGroupParams: ConstraintLayout.LayoutParams = binding.spendMeterViewGroup.layoutParams as ConstraintLayout.LayoutParams
        spendMeterViewGroupParams.horizontalWeight = 1f
        binding.spendMeterViewGroup.layoutParams = spendMeterViewGroupParams
        val spendMeterImageView: ImageView = binding.spendMeterImageView
        val spendMeterViewParams: ConstraintLayout.LayoutParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
        spendMeterViewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        spendMeterImageView.layoutParams = spendMeterViewParams
        binding.spendMeterViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedBackground))
        binding.spendMeterImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
        binding.spendMeterTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.unselectedText))
    }

    private fun unlockMoneyPathButton() {
        binding.moneyPathViewGroup.isEnabled = true
    }

    private fun unlockSpendMeterButton() {
        binding.spendMeterViewGroup.isEnabled = true
    }

    private fun unlockSpendingMoneyButton() {
        binding.byCategoryViewGroup.isEnabled = true
    }

    /**
     * Shows how far the current spend is from the typical spend. For example, typical 1000 and
     * current 800 give a difference of 200, the below text, a down arrow, the under colour and an
     * amount of 200; current 1200 gives -200, the above text and an up arrow, and the amount shown
     * is the absolute value, 200.
     */
    fun setAverageLayout(currentSpendTotal: Int, typicalSpendTotal: Int?, diff: Int) {
        binding.averageLayout.visibility = View.VISIBLE
        // The amount view is made visible at the start because the equal case below hides it, and
        // a later render must show it again.
        binding.totalAmountTextView.visibility = View.VISIBLE
        // With no typical spend, the layout stays invisible but keeps its space.
        binding.averageLayout.visibility = View.INVISIBLE
        if (typicalSpendTotal != null) {
            binding.averageLayout.visibility = View.VISIBLE
            // Positive when the current spend is below the typical spend
            val averageDifference = typicalSpendTotal - currentSpendTotal
            if (averageDifference > 0) {
                binding.totalAverageTextView.text = getString(StringRes.belowAverageText)
                binding.totalAmountTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.arrowDown, 0, 0, 0)
                binding.totalAmountTextView.setTextColor(ColorResolver.getColor(requireContext(), ColorIds.underAverageColor))
            } else if (averageDifference < 0) {
                binding.totalAverageTextView.text = getString(StringRes.aboveAverageText)
                binding.totalAmountTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.arrowUp, 0, 0, 0)
                binding.totalAmountTextView.setTextColor(ColorResolver.getColor(requireContext(), ColorIds.overAverageColor))
            } else if (averageDifference == 0) {
                binding.totalAverageTextView.text = getString(StringRes.equalAverageText)
                // When the totals are equal, only the equal text is shown and the amount is
                // hidden.
                binding.totalAmountTextView.visibility = View.GONE
            }
            binding.totalAmountTextView.text = AmountFormatter.format(Math.abs(averageDifference), requireContext().getString(StringRes.currencyUnit), 10)
        }
    }

}
