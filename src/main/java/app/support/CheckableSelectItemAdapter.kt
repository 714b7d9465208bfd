/*
 * Binds a filterable list of SelectItem rows to checkbox cells and keeps each item's isEnable flag
 * in step with its checkbox. The Filter swaps the visible list between the full allItems list and
 * a subset matched by name. When a box is checked in the single-choice modes, the flags on
 * allItems are cleared first. onCreateViewHolder attaches one checkbox listener per holder, and
 * bindItem writes each row's label, check state and background, raising suppressListener so these
 * writes don't run that listener. For itemType 1 or 6, an enabled last row shows a start and end
 * date pair kept in the adapter's day, month and year fields, edited through two DatePickerDialogs
 * and read back by getStartDate and getEndDate.
 */
package app.support

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.SelectItem
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * items is both the first visible list and the fixed allItems; itemType picks the checkbox
 * behaviour and background, and callback defaults to a function that discards its String.
 */
class CheckableSelectItemAdapter(
    items: List<SelectItem>,
    private val itemType: Int,
    val callback: (String) -> Unit = ::ignoreString
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Nullable because publishResults assigns the result of a safe cast; getItemCount and bindItem
     * dereference it with !!.
     */
    internal var items: List<SelectItem>? = items
    /**
     * Never reassigned, so it keeps the constructor list; the filter searches it and the check
     * listener clears flags on it, which also reaches items a filter currently hides.
     */
    internal val allItems = items
    /**
     * Set to true around the isChecked writes in bindItem so the listener from onCreateViewHolder
     * returns at once instead of clearing items or writing isEnable while rows are being bound.
     */
    private var suppressListener = false
    /**
     * Start date parts, with the month zero-based as Calendar uses it; a day or year of 0 means
     * not yet set, and bindItem replaces that with today.
     */
    private var startDay = 0
    private var startMonth = 0
    private var startYear = 0

    /**
     * End date parts, using the same convention as the start fields; the start picker takes them
     * as its latest allowed date.
     */
    private var maxDay = 0
    private var maxMonth = 0
    private var maxYear = 0

    /**
     * Each name is lowercased with the default locale before the substring test, and the query is
     * used as passed in. Example: the name "Cash" becomes "cash" and matches the query "ca".
     * Returns a new list in allItems order.
     */
    internal fun filterItems(query: String): List<SelectItem> {
        val filtered = mutableListOf<SelectItem>()
        for (item in allItems) {
            val name = item.name.lowercase(Locale.getDefault())
            if (name.contains(query)) {
                filtered.add(item)
            }
        }
        return filtered
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes an empty string, which the next step treats as no
                // filter.
                val query = constraint?.toString().orEmpty()
                val results = FilterResults()
                // An empty query returns allItems itself rather than a copy.
                results.values = if (query.isEmpty()) allItems else filterItems(query)
                return results
            }

            /**
             * The unchecked cast is needed because FilterResults.values is typed Any?; after items
             * is swapped, notifyDataSetChanged redraws every row from the new list.
             */
            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                items = results?.values as? List<SelectItem>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_list, parent, false)

        val holder = SelectItemViewHolder(this, view)

        // Registered once per holder, so it reads holder.selectItem when the event fires to reach
        // whichever item the holder is bound to at that moment.
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (suppressListener) return@setOnCheckedChangeListener

            // Types 1, 4, 5 and 6 act as single choice: checking a box first clears isEnable on
            // every item in allItems and requests a redraw, then the line after this when sets the
            // tapped item's flag. Other types skip the clearing, so several items can stay
            // checked.
            when(itemType){
                1 , 6 -> {
                    // Handle logic based on isChecked value
                    if (isChecked) {
                        /** uncheck all items **/
                        allItems.forEach {
                            if (it.isEnable) {
                                it.isEnable = false
                            }
                        }

                        notifyDataSetChanged()

                    } else {
                        // Unchecking in types 1 and 6 hides this row's date area at once, without
                        // a redraw.
                        val cellLayout = holder.contentLayout
                        cellLayout.visibility = View.GONE
                    }
                }
                4 -> {
                    /** handle logic based on isChecked value **/
                    if (isChecked){
                        allItems.forEach {
                            if(it.isEnable) {
                                it.isEnable = false
                            }
                        }

                        notifyDataSetChanged()
                    }
                }
                5 -> {
                    /** handle logic based on isChecked value **/
                    if (isChecked){
                        allItems.forEach {
                            if(it.isEnable) {
                                it.isEnable = false
                            }
                        }
                        notifyDataSetChanged()
                    }
                }
            }

            // selectItem is set by bindItem, so this !! relies on the holder having been bound
            // before its checkbox can change.
            val item = holder.selectItem!!
            item.isEnable = isChecked


        }

        return holder
    }

    /**
     * Starts from the current moment and replaces day, month and year with the start fields, so
     * the time of day is that of the call.
     */
    fun getStartDate(): Date {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.DAY_OF_MONTH, startDay)
        calendar.set(Calendar.MONTH, startMonth)
        calendar.set(Calendar.YEAR, startYear)

        return calendar.time
    }

    /**
     * Built the same way as getStartDate, from the end date fields.
     */
    fun getEndDate(): Date {
        val calendar = Calendar.getInstance()

        calendar.set(Calendar.DAY_OF_MONTH, maxDay)
        calendar.set(Calendar.MONTH, maxMonth)
        calendar.set(Calendar.YEAR, maxYear)

        return calendar.time
    }

    override fun getItemCount(): Int {
        return items!!.size
    }



    /**
     * Reached through onBindViewHolder; stores the item in the holder first because the checkbox
     * listener reads holder.selectItem.
     */
    fun bindItem(holder: SelectItemViewHolder, position: Int) {
        val item = items!![position]
        holder.selectItem = item
        holder.status = itemType

        /** set label **/
        holder.labelView.text = item.name
        // The item name also serves as the checkbox's accessibility label.
        holder.checkBox.contentDescription = item.name

        val cellView = holder.itemView

        /** set item status **/
        if (item.isEnable){
            // The flag is raised only around the isChecked write, so restoring state during
            // binding doesn't trigger the listener's clearing logic.
            suppressListener = true
            holder.checkBox.isChecked = true
            suppressListener = false
        } else {
            suppressListener = true
            holder.checkBox.isChecked = false
            suppressListener = false
        }

        /** set background **/
        when(itemType){
            // Types 1 and 6 get the square checkbox background; all other types share the select
            // background.
            1,6 -> {
                holder.checkBox.setBackgroundResource(R.drawable.ic_checkbox_square_bg)
            }
            else -> {
                holder.checkBox.setBackgroundResource(R.drawable.ic_select_bg)
            }
        }


        // Only the last row of the current list gets extra handling; every other row just has its
        // bottom margin set to 0.
        if (position == items!!.size - 1) {

            when(itemType){
                 1, 6 -> {
                     // Get the layout parameters of the cell view
                     val params = cellView.layoutParams as RecyclerView.LayoutParams

                     // Remove the bottom margin
                     params.bottomMargin = 0

                     // The date range appears only while the last item is checked; otherwise its
                     // content layout is hidden.
                     if (item.isEnable) {
                         val cellLayout = holder.contentLayout
                         cellLayout.visibility = View.VISIBLE

                         // A zero day or year marks the fields as unset, and both dates are then
                         // filled from today, so the first display shows today as start and end.
                         if (startDay == 0 || startYear == 0) {
                             val calendar = Calendar.getInstance()
                             startDay = calendar.get(Calendar.DAY_OF_MONTH)
                             startMonth = calendar.get(Calendar.MONTH)
                             startYear = calendar.get(Calendar.YEAR)
                         }

                         if (maxDay == 0 || maxYear == 0) {
                             val calendar = Calendar.getInstance()
                             maxDay = calendar.get(Calendar.DAY_OF_MONTH)
                             maxMonth = calendar.get(Calendar.MONTH)
                             maxYear = calendar.get(Calendar.YEAR)
                         }

                         // The same format is used for both labels and receives day, month plus
                         // one and year in that order; the +1 turns Calendar's zero-based month
                         // into the shown one, so a month index of 2 is displayed as 3.
                         val dateFormat = StringTable.decode(15416)

                         holder.subtitleView.text = String.format(
                             Locale.getDefault(), dateFormat,
                             startDay, startMonth + 1, startYear
                         )

                         holder.valueView.text = String.format(
                             Locale.getDefault(), dateFormat,
                             maxDay, maxMonth + 1, maxYear
                         )

                         // Declared inside this bind call so the handler captures this holder,
                         // while the values picked are written to adapter fields that all rows
                         // share.
                         fun showStartDatePicker(view: View) {
                             val context = holder.actionLayout.context
                             // On a pick, this updates the subtitle and the start fields; the
                             // picker's month is zero-based like startMonth, so +1 is added only
                             // for the label.
                             val onDateSetListener =
                                 DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                                     holder.subtitleView.text = String.format(
                                         Locale.getDefault(), StringTable.decode(15400),
                                         dayOfMonth, monthOfYear + 1, year
                                     )
                                     /** set the start date **/
                                     startDay = dayOfMonth
                                     startYear = year
                                     startMonth = monthOfYear
                                 }

                             val picker = DatePickerDialog(
                                 context,
                                 onDateSetListener,
                                 startYear,
                                 startMonth,
                                 startDay
                             )

                             /** set max date **/
                             val calendar = Calendar.getInstance()
                             // The latest start that can be picked is the stored end date, so the
                             // start can't be set after the end.
                             calendar.set(Calendar.DAY_OF_MONTH, maxDay)
                             calendar.set(Calendar.MONTH, maxMonth)
                             calendar.set(Calendar.YEAR, maxYear)

                             picker.datePicker.maxDate = calendar.time.time

                             // Passing the picker as the button listener lets the dialog handle
                             // both buttons itself; only the button texts are replaced.
                             picker.setButton(
                                 DatePickerDialog.BUTTON_POSITIVE,
                                 context.getString(R.string.va121_ok),
                                 picker,
                             )
                             picker.setButton(
                                 DatePickerDialog.BUTTON_NEGATIVE,
                                 context.getString(R.string.td0_cancel),
                                 picker
                             )
                             picker.show()
                         }

                         fun showEndDatePicker(view: View) {
                             val context = holder.actionLayout.context
                             val onDateSetListener =
                                 DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                                     holder.valueView.text = String.format(
                                         Locale.getDefault(), StringTable.decode(15406),
                                         dayOfMonth, monthOfYear + 1, year
                                     )
                                     /** set the end date **/
                                     maxDay = dayOfMonth
                                     maxYear = year
                                     maxMonth = monthOfYear
                                 }

                             val picker = DatePickerDialog(
                                 context,
                                 onDateSetListener,
                                 maxYear,
                                 maxMonth,
                                 maxDay
                             )

                             /** set min date **/
                             val calendar = Calendar.getInstance()
                             // The end picker's range runs from the stored start date up to the
                             // current moment, so the end can't come before the start or lie in
                             // the future.
                             calendar.set(Calendar.DAY_OF_MONTH, startDay)
                             calendar.set(Calendar.MONTH, startMonth)
                             calendar.set(Calendar.YEAR, startYear)

                             picker.datePicker.minDate = calendar.time.time
                             picker.datePicker.maxDate = Date().time

                             picker.setButton(
                                 DatePickerDialog.BUTTON_POSITIVE,
                                 context.getString(R.string.va121_ok),
                                 picker,
                             )
                             picker.setButton(
                                 DatePickerDialog.BUTTON_NEGATIVE,
                                 context.getString(R.string.td0_cancel),
                                 picker
                             )
                             picker.show()
                         }

                         // The row's two click targets are reassigned on every bind of the last
                         // row: actionLayout opens the start picker and infoLayout opens the end
                         // picker.
                         holder.actionLayout.setOnClickListener { showStartDatePicker(it) }
                         holder.infoLayout.setOnClickListener { showEndDatePicker(it) }

                     } else {
                         val cellLayout = holder.contentLayout
                         cellLayout.visibility = View.GONE
                     }
                }
                else -> {
                    /** set up cell view **/
                    val params = cellView.layoutParams as RecyclerView.LayoutParams
                    // Other item types pass 0 dp through ThemeUtils.dpToPx for the last row's
                    // bottom margin.
                    params.bottomMargin = ThemeUtils.dpToPx(cellView.context, 0f)
                }
            }

        } else {
            // Get the layout parameters of the cell view
            val params = cellView.layoutParams as RecyclerView.LayoutParams

            // Remove the bottom margin
            params.bottomMargin = 0
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, which returns a SelectItemViewHolder, so
        // this cast holds.
        bindItem(holder as SelectItemViewHolder, position)
    }

    companion object {

        /**
         * Default value for callback; it ignores its argument.
         */
        private fun ignoreString(value: String) {}
    }
}
