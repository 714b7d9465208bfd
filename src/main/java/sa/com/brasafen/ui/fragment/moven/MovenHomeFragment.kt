/*
 * Shows one of three spending charts (by category, spend meter, money path) in a three-page pager,
 * chosen by three toggle buttons that restyle themselves so one looks checked. A button click, or
 * loadCharts re-selecting the stored choice, switches the pager page and then renders a cached
 * result or starts a SpendingApi request that shows progress and disables another button. Three
 * main-thread EventBus handlers, registered only between onStart and onStop, clear the loading
 * flag, cache the result and render it or show the retry layout. Charts load only while
 * CustomerStore reports movenLive as true and after setMainBottomSheetExpanded has run.
 */
package sa.com.brasafen.ui.fragment.moven

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.CustomerStore
import app.support.EmptyMarkerA
import app.support.EmptyOption
import app.support.FragmentFactory
import app.support.ImmediateExecutor
import app.support.AmountFormatter
import app.support.MoneyPathWrapper
import app.support.MovenPagerAdapter
import app.support.NavDirectionsProvider
import app.support.NoInstances
import app.support.SpendMeterException
import app.support.SpendingApi
import app.support.SpendingMoneyException
import app.support.StringRes

import io.swagger.client.model.MoneyPath
import io.swagger.client.model.SpendMeter
import io.swagger.client.models.SpendingMoney

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.databinding.HomeMovenViewBinding
import sa.com.brasafen.ui.fragment.BaseFragment
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.ByCategoryFragment
import sa.com.brasafen.ui.fragment.moven.chart.bycategory.MovenFragmentType
import sa.com.brasafen.ui.fragment.moven.chart.moneypath.MoneyPathFragment
import sa.com.brasafen.ui.fragment.moven.chart.spendmeter.SpendMeterFragment

class MovenHomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that reads binding must run after the view is
     * created.
     */
    private var binding: HomeMovenViewBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Chart selection marker. EmptyMarkerA.INSTANCE means by category (pager page 0),
     * EmptyOption.INSTANCE means spend meter (page 1), and ImmediateExecutor.INSTANCE means money
     * path (page 2). loadCharts compares against exactly these three.
     */
    var currentSelectedChart: NoInstances = EmptyMarkerA.INSTANCE
    /**
     * Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 and the month range is 1 to 12.
     */
    var currentSelectedMonth = Calendar.getInstance()[Calendar.MONTH] + 1
    var currentSelectedYear = Calendar.getInstance()[Calendar.YEAR]
    /**
     * Set true only by setMainBottomSheetExpanded and false only by resetAll; loadCharts does
     * nothing while it is false.
     */
    private var isMainBottomSheetExpanded = false
    /**
     * Set true by each load method and false by each event handler and by onViewCreated; while it
     * is true, chart button clicks are ignored.
     */
    var loading = false
    /**
     * A non-null cache lets the matching click render at once without a request; when all three
     * are null, the load methods also hide the total. resetAll clears all three,
     * resetMovenCategory only this one.
     */
    var currentByCategory: SpendingMoney? = null
    var currentMoneyPath: MoneyPath? = null
    var currentSpendMeter: SpendMeter? = null
    /**
     * The render methods skip the chart update when the matching fragment field is null but still
     * update the total.
     */
    @JvmField
    var moneyPathFragment: MoneyPathFragment? = null
    @JvmField
    var spendMeterFragment: SpendMeterFragment? = null
    @JvmField
    var byCategoryFragment: ByCategoryFragment? = null

    /**
     * Returns without change unless movenLive is exactly true, so null counts as not live.
     * Clearing the expanded flag makes loadCharts return early until setMainBottomSheetExpanded
     * runs again, and clearing the caches makes the next selection request fresh data.
     */
    fun resetAll() {
        if (CustomerStore.getInstance().movenLive.value != true) {
            return
        }
        isMainBottomSheetExpanded = false
        currentByCategory = null
        currentMoneyPath = null
        currentSpendMeter = null
        //Set the moven onboarding flag back to false.
        CustomerStore.getInstance().setOnboardingFlag(false)
    }

    fun resetMovenCategory() {
        currentByCategory = null
    }

    /**
     * Applies the checked style; each click handler pairs one check call with unchecking the other
     * two buttons, so exactly one looks selected.
     */
    private fun checkByCategoryButton() {
        binding.apply {
            //Show the text and enable the elevation
            byCategoryTextView.visibility = View.VISIBLE
            byCategoryViewGroup.elevation = 30f

            //Widen the button
            var constraintParams = byCategoryViewGroup.layoutParams as ConstraintLayout.LayoutParams
            // Weight 2 here against 1 on each unchecked button; in a weighted ConstraintLayout
            // chain that gives this button 2 of 4 shares of the width.
            constraintParams.horizontalWeight = 2f
            // Assigning layoutParams back is what requests a new layout; changing the params
            // object alone does not.
            byCategoryViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = byCategoryImageView.layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout.LayoutParams.UNSET, dropping the icon's end constraint;
            // unchecking sets 0, PARENT_ID, to constrain it to the parent again.
            constraintParams.endToEnd = -1
            byCategoryImageView.layoutParams = constraintParams

            //Change the background
            byCategoryViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.checkedBackground))

            //Change colors
            byCategoryImageView.clearColorFilter()
            byCategoryTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.checkedText))
        }
    }

    /**
     * Same checked styling as the by-category button, applied to the money path views.
     */
    private fun checkMoneyPathButton() {
        binding.apply {
            //Show the text and enable the elevation
            moneyPathTextView.visibility = View.VISIBLE
            moneyPathViewGroup.elevation = 30f

            //Widen the button
            var constraintParams = moneyPathViewGroup.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalWeight = 2f
            moneyPathViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = moneyPathImageView.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.endToEnd = -1
            moneyPathImageView.layoutParams = constraintParams

            //Change the background
            moneyPathViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.checkedBackground))

            //Change colors
            moneyPathImageView.clearColorFilter()
            moneyPathTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.checkedText))
        }
    }

    /**
     * Same checked styling, applied to the spend meter views.
     */
    private fun checkSpendMeterButton() {
        binding.apply {
            //Show the text and enable the elevation
            spendMeterTextView.visibility = View.VISIBLE
            spendMeterViewGroup.elevation = 30f

            //Widen the button
            var constraintParams = spendMeterViewGroup.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalWeight = 2f
            spendMeterViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.endToEnd = -1
            spendMeterImageView.layoutParams = constraintParams

            //Change the background
            spendMeterViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.checkedBackground))

            //Change colors
            spendMeterImageView.clearColorFilter()
            spendMeterTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.checkedText))
        }
    }

    private fun hideChartProgress() {
        binding.chartProgressBar.visibility = View.GONE
    }

    private fun hideChartRetry() {
        binding.errorLayout.visibility = View.GONE
    }

    private fun hideChartView() {
        // INVISIBLE rather than GONE keeps the pager's space, so the layout around it does not
        // move while progress shows.
        binding.chartPager.visibility = View.INVISIBLE
    }

    private fun hideTotalMonthlySpending() {
        binding.totalMonthlySpendingViewGroup.visibility = View.INVISIBLE
    }

    /**
     * Each chart click is dropped while loading is true, so a second request cannot start before a
     * result handler has cleared the flag.
     */
    private fun initButtons() {
        binding.apply {
            spendMeterViewGroup.setOnClickListener {
                if (!loading) {
                    onSpendMeterButtonClicked()
                }
            }
            moneyPathViewGroup.setOnClickListener {
                if (!loading) {
                    onMoneyPathButtonClicked()
                }
            }
                byCategoryViewGroup.setOnClickListener(ClickListenerWrapper {
                    if (!loading) {
                        onByCategoryClicked()
                    }
                })
            movenDetailsTextView.setOnClickListener {
                navController.navigate(NavDirectionsProvider.openHomeDirections())
            }
        }
    }

    /**
     * The page count 3 matches pages 0, 1 and 2 set by the click handlers; with
     * setSwipeEnabled(false), pages change through currentItem in those handlers.
     */
    private fun initViewPager() {
        binding.chartPager.apply {
            adapter = MovenPagerAdapter(
                    this@MovenHomeFragment, childFragmentManager,
                    3)
            setSwipeEnabled(false)
        }
    }

    /**
     * Re-selects the stored chart through its click handler, so a cached result renders at once
     * and a missing one is requested. Called from onResume, the retry button and
     * setMainBottomSheetExpanded; any currentSelectedChart other than the three markers does
     * nothing.
     */
    private fun loadCharts() {
        if (CustomerStore.getInstance().movenLive.value != true) {
            return
        }
        if (!isMainBottomSheetExpanded) {
            return
        }
        if (currentSelectedChart == EmptyMarkerA.INSTANCE) {
            onByCategoryClicked()
        } else if (currentSelectedChart == EmptyOption.INSTANCE) {
            onSpendMeterButtonClicked()
        } else if (currentSelectedChart == ImmediateExecutor.INSTANCE) {
            onMoneyPathButtonClicked()
        }
    }

    /**
     * Marks loading, hides retry and pager, shows progress, disables the spend meter button until
     * onMoneyPathEvent, then calls loadSummary for the given month and year.
     */
    private fun loadMoneyPath(month: Int, year: Int) {
        loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockSpendMeterButton()
        // The total is hidden only when nothing is cached: after resetAll all three are null and
        // it hides, but with a spend meter result cached, its total stays visible while this chart
        // loads.
        if (currentByCategory == null && currentSpendMeter == null && currentMoneyPath == null) {
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadSummary(month, year)
    }

    /**
     * Same sequence for the spend meter, disabling the money path button until onSpendMeterEvent
     * and calling loadRecords.
     */
    private fun loadSpendMeter(month: Int, year: Int) {
        loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockMoneyPathButton()
        if (currentByCategory == null && currentSpendMeter == null && currentMoneyPath == null) {
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadRecords(month, year)
    }

    /**
     * Same sequence for the by-category chart, disabling the spend meter button until
     * onSpendingMoneyEvent and calling loadTargets.
     */
    private fun loadSpendingMoney(month: Int, year: Int) {
        loading = true
        hideChartRetry()
        hideChartView()
        showChartProgress()
        lockSpendMeterButton()
        if (currentByCategory == null && currentSpendMeter == null && currentMoneyPath == null) {
            hideTotalMonthlySpending()
        }
        SpendingApi.getInstance().loadTargets(month, year)
    }

    /**
     * Undone by unlockMoneyPathButton in onSpendMeterEvent.
     */
    private fun lockMoneyPathButton() {
        binding.moneyPathViewGroup.isEnabled = false
    }

    /**
     * Undone by unlockSpendMeterButton in onMoneyPathEvent and onSpendingMoneyEvent.
     */
    private fun lockSpendMeterButton() {
        binding.spendMeterViewGroup.isEnabled = false
    }

    /**
     * Styles buttons, moves to page 0 and records the selection before loading, so a later
     * loadCharts from retry or onResume returns to this chart.
     */
    private fun onByCategoryClicked() {
        checkByCategoryButton()
        uncheckMoneyPathButton()
        uncheckSpendMeterButton()
        binding.chartPager.currentItem = 0
        currentSelectedChart = EmptyMarkerA.INSTANCE
        // A cached result renders without animation; results coming from the event handlers
        // animate.
        if (currentByCategory != null) {
            showChartView()
            hideChartRetry()
            renderSpendingMoneyData(currentByCategory!!, false)
        } else {
            loadSpendingMoney(currentSelectedMonth, currentSelectedYear)
        }
    }

    /**
     * Same flow as onByCategoryClicked for page 2 and the money path cache.
     */
    private fun onMoneyPathButtonClicked() {
        checkMoneyPathButton()
        uncheckSpendMeterButton()
        uncheckByCategoryButton()
        binding.chartPager.currentItem = 2
        currentSelectedChart = ImmediateExecutor.INSTANCE
        if (currentMoneyPath != null) {
            showChartView()
            hideChartRetry()
            renderMoneyPathData(currentMoneyPath!!, false)
        } else {
            loadMoneyPath(currentSelectedMonth, currentSelectedYear)
        }
    }

    /**
     * Same flow for page 1 and the spend meter cache.
     */
    private fun onSpendMeterButtonClicked() {
        checkSpendMeterButton()
        uncheckMoneyPathButton()
        uncheckByCategoryButton()
        binding.chartPager.currentItem = 1
        currentSelectedChart = EmptyOption.INSTANCE
        if (currentSpendMeter != null) {
            showChartView()
            hideChartRetry()
            renderSpendMeterData(currentSpendMeter!!, false)
        } else {
            loadSpendMeter(currentSelectedMonth, currentSelectedYear)
        }
    }

    /**
     * Needs pulse; the whole MoneyPath goes to the chart, touch on it is disabled, and the total
     * shown is pulse.currentSpend.
     */
    private fun renderMoneyPathData(moneyPath: MoneyPath, animate: Boolean) {
        val dailySnapshots = moneyPath.dailySnapshots
        val pulse = moneyPath.pulse
        // Without pulse, the no-data text replaces the chart container and the total is left as it
        // was.
        if (pulse != null) {
            val currentSpend = pulse.currentSpend
            val typicalSpend = pulse.typicalSpend
            val difference = pulse.difference
            if (moneyPathFragment != null) {
                moneyPathFragment!!.renderChart(moneyPath, animate)
                moneyPathFragment!!.disableTouch()
            }
            val currency = getString(StringRes.currency)
            showTotalMonthlySpending(currentSpend, currency)
        } else {
            showNoData()
        }
    }

    /**
     * Null fields become zero: currentSpend null, typicalSpend 1500 and difference null give the
     * chart (0.0, 1500.0, 0.0) and a formatted total of 0.
     */
    private fun renderSpendMeterData(spendMeter: SpendMeter, animate: Boolean) {
        val spendMeterPulse = spendMeter.pulse
        if (spendMeterPulse != null) {
            val currentSpend = spendMeterPulse.currentSpend ?: 0
            val typicalSpend = spendMeterPulse.typicalSpend
            var difference = spendMeterPulse.difference
            if (difference == null) {
                difference = 0
            }
            val typicalSpend2 = if (typicalSpend == null) 0.0 else typicalSpend.toDouble()
            if (spendMeterFragment != null) {
                spendMeterFragment!!.renderChart(currentSpend.toDouble(), typicalSpend2, difference.toDouble(), animate)
            }
            val currency = getString(StringRes.currency)
            showTotalMonthlySpending(currentSpend, currency)
        } else {
            showNoData()
        }
    }

    /**
     * Needs both pulse and categories; a present pulse with null categories still shows no data.
     * The categories go to the chart with MovenFragmentType.Home and the result's month and year.
     */
    private fun renderSpendingMoneyData(spendingMoney: SpendingMoney, animate: Boolean) {
        val pulse = spendingMoney.pulse
        val spendingCategoryArray = spendingMoney.spendingCategories
        if (pulse != null && spendingCategoryArray != null) {
            val currentSpend = pulse.currentSpend
            val typicalSpend = pulse.typicalSpend
            val difference = pulse.difference
            if (byCategoryFragment != null) {
                byCategoryFragment!!.setSpendingCategoryAdapter(spendingCategoryArray, MovenFragmentType.Home,
                        spendingMoney.month, spendingMoney.year, animate)
            }
            val currency = getString(StringRes.currency)
            showTotalMonthlySpending(currentSpend, currency)
        } else {
            showNoData()
        }
    }

    private fun showChartProgress() {
        binding.chartProgressBar.visibility = View.VISIBLE
    }

    private fun showChartRetry() {
        binding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Undoes showNoData; handlers call this before rendering, so a render that ends in showNoData
     * decides what is visible.
     */
    private fun showChartView() {
        binding.txtNoData.visibility = View.GONE
        binding.chartContainer.visibility = View.VISIBLE
        binding.chartPager.visibility = View.VISIBLE
    }

    private fun showNoData() {
        binding.txtNoData.visibility = View.VISIBLE
        binding.chartContainer.visibility = View.GONE
    }

    /**
     * Formats the integer total with the currency string resource through AmountFormatter.
     */
    private fun showTotalMonthlySpending(total: Int, currency: String) {
        binding.apply {
            totalMonthlySpendingViewGroup.visibility = View.VISIBLE
            totalSpendingTextView.text = AmountFormatter.format(total, currency)
        }
    }

    /**
     * Reverse of checkByCategoryButton: text hidden, flat, weight 1, icon end constraint restored
     * and icon tinted.
     */
    private fun uncheckByCategoryButton() {
        binding.apply {
            //Hide the text and disable the elevation
            byCategoryTextView.visibility = View.GONE
            byCategoryViewGroup.elevation = 0f

            //Narrow the button
            var constraintParams = byCategoryViewGroup.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalWeight = 1f
            byCategoryViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = byCategoryImageView.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.endToEnd = 0
            byCategoryImageView.layoutParams = constraintParams

            //Change the background
            byCategoryViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedBackground))

            //Change colors
            byCategoryImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))
            byCategoryTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))
        }
    }

    /**
     * Same unchecked styling for the money path views.
     */
    private fun uncheckMoneyPathButton() {
        binding.apply {
            //Hide the text and disable the elevation
            moneyPathTextView.visibility = View.GONE
            moneyPathViewGroup.elevation = 0f

            //Narrow the button
            var constraintParams = moneyPathViewGroup.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalWeight = 1f
            moneyPathViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = moneyPathImageView.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.endToEnd = 0
            moneyPathImageView.layoutParams = constraintParams

            //Change the background
            moneyPathViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedBackground))

            //Change colors
            moneyPathImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))
            moneyPathTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))

        }
    }

    /**
     * Same unchecked styling for the spend meter views.
     */
    private fun uncheckSpendMeterButton() {
        binding.apply {
            //Hide the text and disable the elevation
            spendMeterTextView.visibility = View.GONE
            spendMeterViewGroup.elevation = 0f

            //Narrow the button
            var constraintParams = spendMeterViewGroup.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.horizontalWeight = 1f
            spendMeterViewGroup.layoutParams = constraintParams

            //Re-align the icon
            constraintParams = spendMeterImageView.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.endToEnd = 0
            spendMeterImageView.layoutParams = constraintParams

            //Change the background
            spendMeterViewGroup.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedBackground))

            //Change colors
            spendMeterImageView.setColorFilter(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))
            spendMeterTextView.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.uncheckedText))
        }
    }

    private fun unlockMoneyPathButton() {
        binding.moneyPathViewGroup.isEnabled = true
    }

    private fun unlockSpendMeterButton() {
        binding.spendMeterViewGroup.isEnabled = true
    }

    /**
     * Acts only at STARTED or later, when onStart has registered the EventBus handlers that
     * receive load results. Only the first call after creation or resetAll loads; a call before
     * STARTED leaves the flag false, so charts wait for a later call.
     */
    fun setMainBottomSheetExpanded() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (CustomerStore.getInstance().movenLive.value != true) {
                return
            }
            if (!isMainBottomSheetExpanded) {
                isMainBottomSheetExpanded = true
                loadCharts()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = HomeMovenViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A non-null event.name is taken as failure: the retry layout shows and the pager stays
     * hidden, since showChartView is skipped. Otherwise the path is cached and rendered with
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyPathEvent(event: MoneyPathWrapper) {
        loading = false
        hideChartProgress()
        unlockSpendMeterButton()
        if (event.name != null) {
            showChartRetry()
        } else {
            currentMoneyPath = event.path
            showChartView()
            renderMoneyPathData(event.path, true)
        }
    }

    /**
     * Runs after onStart, so handlers are registered before loadCharts can start a request.
     */
    override fun onResume() {
        super.onResume()
        //When resuming the fragment, check and show the correct chart for the user
        loadCharts()
    }

    /**
     * Same handling as onMoneyPathEvent for spend meter results, re-enabling the money path
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpendMeterEvent(event: SpendMeterException) {
        loading = false
        hideChartProgress()
        unlockMoneyPathButton()
        if (event.name != null) {
            showChartRetry()
        } else {
            currentSpendMeter = event.spendMeter
            showChartView()
            renderSpendMeterData(event.spendMeter, true)
        }
    }

    /**
     * The result is cached even when spendingMoney is null; the pager then shows with nothing
     * rendered, and the null cache makes the next by-category click request again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSpendingMoneyEvent(event: SpendingMoneyException) {
        loading = false
        hideChartProgress()
        unlockSpendMeterButton()
        if (event.name != null) {
            showChartRetry()
        } else {
            currentByCategory = event.spendingMoney
            showChartView()
            if (event.spendingMoney != null) {
                renderSpendingMoneyData(event.spendingMoney!!, true)
            }
        }
    }

    /**
     * Registration lasts from here to onStop; outside that window none of the three handlers run.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops handler calls on a fragment that is stopping.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Returns early when not live, leaving the pager without an adapter and the buttons without
     * listeners. Resetting loading stops a request pending from an earlier view from blocking
     * clicks. Retry calls loadCharts; a failed result is never cached, so the selected chart is
     * requested again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (CustomerStore.getInstance().movenLive.value != true) {
            return
        }
        loading = false
        initViewPager()
        initButtons()
        binding.retryButton.setOnClickListener { loadCharts() }
        // Before the sheet is expanded, only the progress bar shows, until
        // setMainBottomSheetExpanded triggers loadCharts.
        if (!isMainBottomSheetExpanded) {
            hideChartRetry()
            hideChartView()
            hideTotalMonthlySpending()
            showChartProgress()
        }
    }
}
