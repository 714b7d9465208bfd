/*
 * Shows a sliding filter panel with three collapsible lists (transaction types, date ranges and
 * accounts) and reports the chosen filters to a listener. `initializeFields` builds the
 * `SelectItem` lists and hands each to an adapter. The Done and Reset click handlers capture those
 * same lists, so the enable flags that the adapters toggle are what the getters later read.
 * `initializeFields` has to run before `show`, `toggle` or a Done tap, because those use the
 * adapters and handlers it creates. `contacts` is held beside the lists and passed through to the
 * listener unchanged.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AccountHelper
import app.support.AnimRes
import app.support.ColorIds
import app.support.KeyValuePair
import app.support.LayoutIds
import app.support.CheckableSelectItemAdapter
import app.support.ShapeDrawableBuilder
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.Contact
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Init
import io.swagger.client.model.SelectItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A null `context` throws here because of `context!!`, so this view can only be built with a real
 * context.
 */
class TransactionFilterView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
  private var filterView: LinearLayout? = null
  private var mask: View? = null
  private lateinit var filterLayout: NestedScrollView
  private var doneText: StcButton? = null
  private var resetText: TextView? = null
  private lateinit var typeFilterRecyclerView: RecyclerView
  private lateinit var dateFilterRecyclerView: RecyclerView
  private lateinit var accountFilterRecyclerView: RecyclerView
  private lateinit var dateTypeFilterTitle: View
  private lateinit var accountFilterTitle: View
  private lateinit var transactionTypeTitle: View
  private var typeFilterAdapter: CheckableSelectItemAdapter? = null
  private var dateFilterAdapter: CheckableSelectItemAdapter? = null
  private var accountFilterAdapter: CheckableSelectItemAdapter? = null
  private var listener: TransactionFilterViewListener? = null
  /**
   * Holds whatever list `setContacts` or `onContactsSelected` passed in, not a copy, so the Reset
   * handler's `clear()` empties the caller's list as well.
   */
  private var contacts: MutableList<Contact> = mutableListOf()


  init {
    init()
  }

  private fun init() {
    LayoutInflater.from(context).inflate(LayoutIds.layout_transaction_filter, this, true)

    filterView = findViewById(ViewIds.cl_filter_view)
    mask = findViewById(ViewIds.v_mask)
    filterLayout = findViewById(ViewIds.sv_filter_layout)
    doneText = findViewById(ViewIds.btn_done)
    resetText = findViewById(ViewIds.tv_reset)
    // setup request type filter list
    typeFilterRecyclerView = findViewById(ViewIds.rv_request_filter)
    // setup date type filter list
    dateFilterRecyclerView = findViewById(ViewIds.rv_date_filter)
    // setup account type filter list
    accountFilterRecyclerView = findViewById(ViewIds.rv_account_filter)
    dateTypeFilterTitle = findViewById(ViewIds.ll_date_type_filter_container)
    accountFilterTitle = findViewById(ViewIds.ll_account_type_filter_container)
    transactionTypeTitle = findViewById(ViewIds.ll_request_type_filter_title_container)

    // Each title tap flips its list between VISIBLE and GONE, then points the arrow by the new
    // state: an expanded list gets 180 degrees and a collapsed list gets 0.
    dateTypeFilterTitle.setOnClickListener {
      dateFilterRecyclerView.visibility = if (dateFilterRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
      findViewById<View>(ViewIds.iv_date_filter_down).rotation = if (dateFilterRecyclerView.visibility == View.VISIBLE) 180f else 0f
    }
    accountFilterTitle.setOnClickListener {
      accountFilterRecyclerView.visibility = if (accountFilterRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
      findViewById<View>(ViewIds.iv_account_filter_down).rotation = if (accountFilterRecyclerView.visibility == View.VISIBLE) 180f else 0f
    }
    transactionTypeTitle.setOnClickListener {
      typeFilterRecyclerView.visibility = if (typeFilterRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
      findViewById<View>(ViewIds.iv_request_filter_down).rotation = if (typeFilterRecyclerView.visibility == View.VISIBLE) 180f else 0f
    }

    // Raising the sheet above its siblings keeps it drawn over the mask. Making it clickable makes
    // it consume taps, so a tap on the sheet does not reach the views behind it.
    filterLayout.bringToFront()
    filterLayout.isClickable = true
    filterLayout.background = ShapeDrawableBuilder(context)
        .shape(GradientDrawable.RECTANGLE)
        .solidColorRes(ColorIds.Loading)
        .topLeftRadius(10)
        .topRightRadius(10)
        .build()
  }

  private fun adjustContactFilterStatus() {
  }

  /**
   * Clears the enable flag on each item; an empty list is skipped.
   */
  private fun resetFilterItems(filters: List<SelectItem>) {
    if (!CollectionUtils.isEmpty(filters)) {
      for (selectItem2 in filters) {
        selectItem2.setEnable(false)
      }
    }
  }

  /**
   * Returns the first enabled account item, or null when none is enabled.
   */
  private fun getSelectedAccountFilter(accountFilters: List<SelectItem>): SelectItem? {
    return accountFilters.find { it.isEnable() }
  }

  /**
   * Collects every enabled type item in list order, giving an empty list when none is enabled.
   */
  private fun getSelectedTypeFilters(filterableTransactionTypes: List<SelectItem>): List<SelectItem> {
    val result = mutableListOf<SelectItem>()
    filterableTransactionTypes.forEach { selectitem ->
      if (selectitem.isEnable()) {
        result.add(selectitem)
      }
    }
    return result
  }

  /**
   * Builds four items in a fixed order (today, yesterday, last week, custom), and
   * `getDateRangeFilter` reads them by index 0 to 3. The labels use the default locale, so their
   * text can differ from the request dates formatted in English.
   */
  private fun getDateFilters(): List<SelectItem> {
    val items = mutableListOf<SelectItem>()
    val date = Calendar.getInstance()
    val dateFormat = SimpleDateFormat(StringTable.lookup(55109), Locale.getDefault())

    val todaysDate = dateFormat.format(date.time)

    items.add(SelectItem().apply {
      name(context.getString(StringRes.filter_today, todaysDate))
    })

    date.add(Calendar.DAY_OF_YEAR, -1)

    val yesterdaysDate  = dateFormat.format(date.time)

    items.add(SelectItem().apply {
      name(context.getString(StringRes.filter_yesterday, yesterdaysDate))
    })

    // The calendar is already one day back, so this moves it to six days before today. If today is
    // the 10th, the last-week label reads from the 4th to the 10th.
    date.add(Calendar.DAY_OF_YEAR, -5)

    val last6Days = dateFormat.format(date.time)

    items.add(SelectItem().apply {
      name(context.getString(StringRes.filter_last_week, last6Days, todaysDate))
    })

    // Custom date item
    items.add(SelectItem().apply {
      name(context.getString(StringRes.filter_custom_date))
    })

    return items
  }

  /**
   * Checks the four fixed indexes in order and takes the first enabled one, so only one range is
   * returned. It returns null when no date item is enabled. `Locale.ENGLISH` keeps the digits in
   * the returned dates the same whatever the device locale is.
   */
  private fun getDateRangeFilter(dateFilters: List<SelectItem>): KeyValuePair? {
    val dateFormat = SimpleDateFormat(StringTable.lookup(55110), Locale.ENGLISH)
    val date = Calendar.getInstance()
    val todaysDate = dateFormat.format(date.time)

    if (dateFilters[0].isEnable()) {
      return KeyValuePair(todaysDate, todaysDate)
    } else if (dateFilters[1].isEnable()) {
      date.add(Calendar.DAY_OF_YEAR, -1)
      val yesterdaysDate  = dateFormat.format(date.time)

      return KeyValuePair(yesterdaysDate, yesterdaysDate)
    } else if (dateFilters[2].isEnable()) {
      // Goes six days back in one step, matching the start date shown in the last-week label.
      date.add(Calendar.DAY_OF_YEAR, -6)

      val last6Days = dateFormat.format(date.time)
      return KeyValuePair(last6Days, todaysDate)
    } else if (dateFilters[3].isEnable()) {
      // The custom range comes from the adapter's stored start and end dates. `dateFilterAdapter`
      // is set by `initializeFields` before any Done tap can reach here.
      val startDate = dateFormat.format(dateFilterAdapter!!.getStartDate())
      val endDate = dateFormat.format(dateFilterAdapter!!.getEndDate())
      return KeyValuePair(startDate, endDate)
    }

    return null
  }

  /**
   * Refills the list in place instead of assigning a new one, because the Done handler captured
   * this same list object. Rebuilding from `accounts` restores the items' starting state.
   */
  private fun resetAccountFilters(accountFilters: MutableList<SelectItem>, accounts: List<CustomerAccount>) {
    accountFilters.clear()
    accountFilters.addAll(AccountHelper.buildAccountSelectItems(context, accounts))
  }

  /**
   * Hides or shows the account list together with its title, so the section disappears as a whole.
   */
  fun setAccountFiltersEnabled(accountFilterEnabled: Boolean) {
    accountFilterRecyclerView.visibility = if (accountFilterEnabled) View.VISIBLE else View.GONE
    accountFilterTitle.visibility = if (accountFilterEnabled) View.VISIBLE else View.GONE
  }

  /**
   * `init.filterableTransactionTypes` must be non-null, or the `!!` below throws. Calling this
   * again replaces the adapters and click handlers with new ones built over fresh lists.
   */
  fun initializeFields(accounts: List<CustomerAccount>, init: Init) {
    val dateFilters = getDateFilters()

    val filterableTransaction: List<SelectItem>? = init.filterableTransactionTypes
    val accountFilters = AccountHelper.buildAccountSelectItems(context, accounts).toMutableList()

    // Tapping the dimmed area outside the sheet closes the panel without reporting anything.
    mask!!.setOnClickListener { this.hide() }

    // `setListener` must have been given a non-null listener before Done is tapped, or
    // `listener!!` throws.
    doneText!!.setOnClickListener {
      listener!!.onFilterChanged(
          getSelectedTypeFilters(filterableTransaction!!),
          getDateRangeFilter(dateFilters),
          getSelectedAccountFilter(accountFilters),
          contacts)
      hide()
    }
    // Clears the date and type selections, rebuilds the account items and refreshes all three
    // adapters so the lists redraw. Contacts are cleared only when some are present.
    resetText!!.setOnClickListener {
      resetFilterItems(dateFilters)
      resetFilterItems(filterableTransaction!!)
      resetAccountFilters(accountFilters, accounts)

      dateFilterAdapter!!.notifyDataSetChanged()
      typeFilterAdapter!!.notifyDataSetChanged()
      accountFilterAdapter!!.notifyDataSetChanged()

      if (!CollectionUtils.isEmpty(contacts)) {
        contacts.clear()
        adjustContactFilterStatus()
      }
    }

    // The Done and Reset handlers above run only when tapped, so creating the adapters after
    // setting them is fine.
    dateFilterAdapter = CheckableSelectItemAdapter(dateFilters, 1)
    dateFilterRecyclerView.adapter = dateFilterAdapter
    dateFilterRecyclerView.itemAnimator = DefaultItemAnimator()
    dateFilterRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    typeFilterAdapter = CheckableSelectItemAdapter(filterableTransaction!!, 2)
    typeFilterRecyclerView.adapter = typeFilterAdapter
    typeFilterRecyclerView.itemAnimator = DefaultItemAnimator()
    typeFilterRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    accountFilterAdapter = CheckableSelectItemAdapter(accountFilters, 4)
    accountFilterRecyclerView.adapter = accountFilterAdapter
    accountFilterRecyclerView.itemAnimator = DefaultItemAnimator()
    accountFilterRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    // With nested scrolling off, the lists scroll as part of the outer scroll view instead of
    // scrolling on their own.
    typeFilterRecyclerView.isNestedScrollingEnabled = false
    dateFilterRecyclerView.isNestedScrollingEnabled = false
    accountFilterRecyclerView.isNestedScrollingEnabled = false
  }

  /**
   * Scrolls back to the top and refreshes every adapter so that reopening shows the current
   * selections. It throws if `initializeFields` has not run yet.
   */
  fun show() {
    filterLayout.scrollTo(0, 0)
    typeFilterAdapter!!.notifyDataSetChanged()
    dateFilterAdapter!!.notifyDataSetChanged()
    accountFilterAdapter!!.notifyDataSetChanged()
    filterLayout.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.show_slide_in_up_ani))
    filterView!!.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.show_fade_in_ani))
    filterView!!.visibility = View.VISIBLE
    adjustContactFilterStatus()
  }

  fun hide() {
    filterLayout.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.hide_slide_out_up_ani))
    filterView!!.startAnimation(AnimationUtils.loadAnimation(context, AnimRes.hide_fade_out_ani))
    // The visibility is set to GONE right after the slide-out and fade-out animations start.
    filterView!!.visibility = View.GONE
  }

  fun isVisible(): Boolean {
    return filterView!!.visibility == View.VISIBLE
  }

  fun setListener(listener: TransactionFilterViewListener?) {
    this.listener = listener
  }

  fun setContacts(contacts: MutableList<Contact>) {
    this.contacts = contacts
  }

  /**
   * Opens or closes the panel based on the current visibility of `filterView`.
   */
  fun toggle() {
    if (isVisible()) {
      hide()
    } else {
      show()
    }
  }

  /**
   * Runs the same logic as tapping Reset. Before `initializeFields` sets that handler, this does
   * nothing.
   */
  fun reset() {
    resetText!!.performClick()
  }

  fun onContactsSelected(contacts: MutableList<Contact>) {
    this.contacts = contacts
    adjustContactFilterStatus()
  }

  interface TransactionFilterViewListener {
    /**
     * `selectedTypes` can be empty, and `dateRange` and `accountFilter` are null when nothing in
     * that section is chosen.
     */
    fun onFilterChanged(selectedTypes: List<SelectItem>?, dateRange: KeyValuePair?, accountFilter: SelectItem?, contacts: List<Contact>?)
  }
}
