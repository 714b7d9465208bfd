/*
 * Backs a selectable list of service lines. A select-all row sits at position 0 and one row per
 * ServiceLine follows it, so adapter position p shows serviceLines[p - 1]. Selection lives in
 * selectedServiceLines: toggleSelection and toggleSelectAll change it and rebind the whole list,
 * and onBindViewHolder reads it to set each row's checkbox, background and the select-all label.
 * Amount updates and attached rows are reported to the AmountSelectionListener as service-line
 * indices, not adapter positions.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ServiceLine
import sa.com.brasafen.core.view.ImageShapes

class SelectableServiceLineAdapter(
    private val serviceLines: List<ServiceLine>,
    val amountSelectionListener: AmountSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index into serviceLines, not an adapter position. For example, selectedPosition 2 makes
     * updateAmount refresh adapter position 3.
     */
    var selectedPosition = 0
    /**
     * Membership checks use contains and remove, so they depend on ServiceLine equality.
     * toggleSelection adds a line only when it is absent.
     */
    private val selectedServiceLines: MutableList<ServiceLine>

    companion object {
        private const val SELECT_ALL_ITEM_TYPE = 2
        private const val SERVICE_LINE_ITEM_TYPE = 1
    }

    init {
        selectedServiceLines = ArrayList()
    }

    /**
     * Looks up the contact avatar URL for the number and loads it as a circle. A null URL falls
     * back to a StringTable string, with the avatar placeholder drawable.
     */
    private fun loadAvatar(holder: SelectableItemViewHolder, phoneNumber: String) {
        val avatarUrl = ContactsRepository.resolve(holder.itemView.context).getAvatarUrl(phoneNumber)
        holder.icon.loadImage(
            avatarUrl ?: StringTable.decode(45508),
            ImageShapes.CIRCLE,
            DrawableRes.avatarPlaceholder
        )
    }

    /**
     * Formats the amount using the application context and reports it for selectedPosition, then
     * rebinds only that line's row.
     */
    fun updateAmount(amount: Double) {
        amountSelectionListener.onAmountUpdated(
            selectedPosition,
            CurrencyFormatter.formatCurrency(amount, false, MainApplication.getInstance().context)
        )
        notifyItemChanged(selectedPosition + 1)
    }

    fun toggleSelectAll() {
        // Compares sizes only. With 3 lines and 1 selected, all 3 become selected, and a second
        // call clears them. With no lines, 0 equals 0, so the list is cleared.
        if (selectedServiceLines.size == serviceLines.size) {
            selectedServiceLines.clear()
        } else {
            // The list is cleared before addAll so that lines already selected are not added a
            // second time.
            selectedServiceLines.clear()
            selectedServiceLines.addAll(serviceLines)
        }
        // Rebinds every row so that the select-all label and all checkboxes reflect the new
        // selection.
        notifyDataSetChanged()
    }

    fun toggleSelection(serviceLine: ServiceLine) {
        if (!selectedServiceLines.contains(serviceLine)) {
            selectedServiceLines.add(serviceLine)
        } else {
            selectedServiceLines.remove(serviceLine)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Adds one row for select-all, so an empty serviceLines still gives a count of 1.
        return serviceLines.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) SELECT_ALL_ITEM_TYPE else SERVICE_LINE_ITEM_TYPE
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Position 0 is the select-all row, matching getItemViewType, so the cast to
        // SelectAllViewHolder holds.
        if (position == 0) {
            val selectAllViewHolder = holder as SelectAllViewHolder
            // Shows the select-all label unless every line is selected. An empty list shows
            // select-all even though both sizes are 0.
            if (serviceLines.isEmpty() || selectedServiceLines.size != serviceLines.size) {
                selectAllViewHolder.getLabel().setText(StringRes.selectAll)
            } else {
                selectAllViewHolder.getLabel().setText(StringRes.deselectAll)
            }
            return
        }
        val serviceLine = serviceLines[position - 1]
        val selectableItemViewHolder = holder as SelectableItemViewHolder
        val context = holder.itemView.context
        // Lines with two or more numbers show the primary number's contact name and a count of the
        // others. For example, 3 numbers give a count of 2. Null, empty or single-number lists
        // take the else branch.
        if (!CollectionUtils.isEmpty(serviceLine.mobileNumbers) && serviceLine.mobileNumbers.size != 1) {
            val title = serviceLine.mobileNumber
            val displayName = ContactsRepository.resolve(context).getDisplayName(title)
            selectableItemViewHolder.titleView.text =
                if (!TextUtils.isEmpty(displayName)) displayName else title
            selectableItemViewHolder.subtitleView.text =
                context.getString(StringRes.moreNumbers, serviceLine.mobileNumbers.size - 1)
            selectableItemViewHolder.icon.background = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                DrawableRes.multipleNumbersBackground
            )
        } else {
            val mobileNumber = serviceLine.mobileNumber
            val displayName = ContactsRepository.resolve(context).getDisplayName(mobileNumber)
            selectableItemViewHolder.titleView.text =
                if (TextUtils.isEmpty(displayName)) mobileNumber else displayName
            selectableItemViewHolder.subtitleView.text = mobileNumber
            selectableItemViewHolder.icon.background = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                DrawableRes.singleNumberBackground
            )
            // Only single-number rows load a contact avatar; multi-number rows get just the
            // background drawable.
            loadAvatar(selectableItemViewHolder, mobileNumber)
        }
        // With a bill transaction, the row shows its formatted amount and enables the action and
        // link views. Without one, the row shows a zero amount, disabled views and the no-bill-due
        // text.
        if (serviceLine.billTransaction != null) {
            BillStatusText.applyServiceLineText(
                serviceLine,
                selectableItemViewHolder.valueView
            )
            selectableItemViewHolder.actionView.text =
                serviceLine.billTransaction.amount.formatAmount(false, context)
            selectableItemViewHolder.actionView.setTextColor(
                ColorResolver.getThemeColor(
                    context,
                    ColorRes.amountEnabled
                )
            )
            selectableItemViewHolder.actionView.isEnabled = true
            selectableItemViewHolder.linkView.isEnabled = true
            selectableItemViewHolder.linkView.setTextColor(
                ColorResolver.getThemeColor(
                    context,
                    ColorRes.amountEnabled
                )
            )
        } else {
            selectableItemViewHolder.actionView.text = CurrencyFormatter.formatCurrency(0.0, false, context)
            selectableItemViewHolder.actionView.setTextColor(
                ColorResolver.getThemeColor(
                    context,
                    ColorRes.amountDisabled
                )
            )
            selectableItemViewHolder.actionView.isEnabled = false
            selectableItemViewHolder.linkView.isEnabled = false
            selectableItemViewHolder.linkView.setTextColor(
                ColorResolver.getThemeColor(
                    context,
                    ColorRes.amountDisabled
                )
            )
            selectableItemViewHolder.valueView.text = context.getString(StringRes.noBillDue)
        }
        // Background and checkbox are set on every bind, so a recycled row never keeps another
        // line's selection state.
        if (selectedServiceLines.contains(serviceLine)) {
            selectableItemViewHolder.itemView.setBackgroundColor(
                ColorResolver.getColor(
                    context,
                    ColorRes3.selectedBackground
                )
            )
            selectableItemViewHolder.checkBox.isChecked = true
        } else {
            selectableItemViewHolder.itemView.setBackgroundColor(
                ColorResolver.getColor(
                    context,
                    ColorRes.unselectedBackground
                )
            )
            selectableItemViewHolder.checkBox.isChecked = false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == SELECT_ALL_ITEM_TYPE) {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(LayoutIds.selectAllItem, parent, false)
            SelectAllViewHolder(this, itemView)
        } else {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(LayoutIds.serviceLineItem, parent, false)
            SelectableItemViewHolder(
                this,
                itemView
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The select-all row at position 0 is not reported; other rows are passed as service-line
        // indices.
        val position = holder.adapterPosition
        if (position != 0) {
            amountSelectionListener.onItemViewAttached(position - 1)
        }
    }

    /**
     * Returns the internal list itself, so changes made through it alter the selection without any
     * notify call.
     */
    val selectedLines: MutableList<ServiceLine>
        get() = selectedServiceLines
}
