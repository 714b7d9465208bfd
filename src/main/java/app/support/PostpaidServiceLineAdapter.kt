/*
 * RecyclerView adapter that lists service lines. Each row shows a name, a badge for the line type,
 * an optional bill section with status and amount, and an icon. The row name is the own-number
 * label, a contact's name, or the national form of the number. Rows report to the listener when
 * they come on screen. updateTransaction puts a bill transaction into the lines whose account
 * number matches and then rebinds the list. The items in serviceLines are changed in place, so the
 * caller's list sees the same changes.
 */
package app.support

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BillTransaction
import io.swagger.client.model.ServiceLine
import sa.com.brasafen.core.view.ImageShapes

class PostpaidServiceLineAdapter(
    private val serviceLines: ArrayList<ServiceLine>?,
    private val listener: ServiceLineListener
) : RecyclerView.Adapter<ServiceLineViewHolder3>() {

    /**
     * Reports the line saved on the holder during binding, so each time a row appears the listener
     * gets that row's current line.
     */
    override fun onViewAttachedToWindow(holder: ServiceLineViewHolder3) {
        super.onViewAttachedToWindow(holder)
        listener.onServiceLineAttached(holder.serviceLine)
    }

    /**
     * Inflated with attachToRoot false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceLineViewHolder3 {
        return ServiceLineViewHolder3(
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_service_line, parent, false), listener
        )
    }

    /**
     * A null list counts as empty, so no rows are shown.
     */
    override fun getItemCount(): Int {
        if (serviceLines != null) {
            return serviceLines.size
        } else return 0
    }


    override fun onBindViewHolder(holder: ServiceLineViewHolder3, position: Int) {
        val serviceLine = serviceLines?.get(position)
        holder.badge.visibility = View.VISIBLE
        // Saved on the holder so onViewAttachedToWindow can report it later.
        holder.serviceLine = serviceLine
        val context = holder.itemView.context
        val normalizer = PhoneNumberNormalizer.getInstance(context)
        val mobileNumber = serviceLine!!.mobileNumber
        var isMyStc = false
        var name: String?
        if (normalizer.isSameNumber(mobileNumber)) {
            name = context.getString(StringRes.my_number);
            isMyStc = true;
        } else {
            name = ContactsRepository.resolve(context).getDisplayName(mobileNumber);
            if (TextUtils.isEmpty(name)) {
                name = normalizer.getNationalNumber2(mobileNumber)
            } else {
                isMyStc = true
            }
        }
        // GSM and landline bill lines share two format strings: when isMyStc is set, the number is
        // added after the type label. Every other type, including null, gets the other-service
        // text.
        if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT) {
            if (isMyStc) holder.badge.text = String.format(
                StringTable.decode(6305), context.getString(StringRes.mobile_line), mobileNumber
            ) else holder.badge.text = String.format(
                StringTable.decode(6304), context.getString(StringRes.mobile_line)
            )
        } else if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT) {
            if (isMyStc) holder.badge.text = String.format(
                StringTable.decode(6305), context.getString(StringRes.landline), mobileNumber
            ) else holder.badge.text = String.format(
                StringTable.decode(6304), context.getString(StringRes.landline)
            )
        } else {
            holder.badge.text = context.getString(StringRes.other_service)
        }
        val transaction = serviceLine.billTransaction
        // Without a transaction, the container is hidden; its texts and colours are left as the
        // recycled holder had them.
        if (transaction != null) {
            holder.amountText.text = transaction.currency
            holder.subtitleText.text = transaction.dueAmount
            holder.container.visibility = View.VISIBLE
            // Statuses not listed here leave the title text as it was.
            when (transaction.billStatus) {
                BillTransaction.BillStatusEnum.S ->
                    holder.titleText.text = context.getString(StringRes.bill_status_select)
                BillTransaction.BillStatusEnum.UNPAID ->
                    holder.titleText.text = context.getString(StringRes.bill_status_unpaid)
                BillTransaction.BillStatusEnum.PAID ->
                    holder.titleText.text = context.getString(StringRes.bill_status_paid)
                BillTransaction.BillStatusEnum.PARTIALPAID ->
                    holder.titleText.text = context.getString(StringRes.bill_status_partially_paid)
                BillTransaction.BillStatusEnum.FAILED ->
                    holder.titleText.text = context.getString(StringRes.bill_status_failed)
                else -> {}
            }
            // Statuses are compared by their value string. Only unpaid and partially paid turn
            // title, subtitle and amount to the unpaid colour.
            if (transaction.billStatus.value == BillTransaction.BillStatusEnum.UNPAID.toString() || transaction.billStatus.value == BillTransaction.BillStatusEnum.PARTIALPAID.toString()) {
                holder.subtitleText.setTextColor(
                    ColorResolver.instance.getColor(
                        context,
                        ColorIds.unpaid_amount
                    )
                )
                holder.titleText.setTextColor(
                    ColorResolver.instance.getColor(
                        context,
                        ColorIds.unpaid_amount
                    )
                )
                holder.amountText.setTextColor(
                    ColorResolver.instance.getColor(
                        context,
                        ColorIds.unpaid_amount
                    )
                )
            }
        } else {
            holder.container.visibility = View.GONE
        }
        // The mobile number must not be null here, or the assertion throws.
        bindIcon(holder, mobileNumber!!, serviceLine.serviceType)
        holder.label.text = name
    }

    /**
     * Uses the contact avatar, cropped to a circle, when its URL is not empty. Otherwise it sets a
     * type drawable as the background: GSM and landline bill lines get the bill icon, and
     * postpaid, null and all other types get the service icon.
     */
    private fun bindIcon(
        holder: ServiceLineViewHolder3,
        mobileNumber: String,
        serviceTypeEnum: ServiceLine.ServiceTypeEnum?
    ) {
        val config = ContactsRepository.resolve(holder.itemView.context)
        val avatarURL = config.getAvatarUrl(mobileNumber)
        if (!TextUtils.isEmpty(avatarURL)) holder.icon.loadImage(
            avatarURL!!, ImageShapes.CIRCLE
        ) else {
            var drawable: Drawable? = null
            when (serviceTypeEnum) {
                ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT -> drawable =
                    ContextCompat.getDrawable(MainApplication.getInstance(), DrawableRes.ic_bill_line)

                ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT -> drawable =
                    ContextCompat.getDrawable(MainApplication.getInstance(), DrawableRes.ic_bill_line)

                ServiceLine.ServiceTypeEnum.POSTPAID -> drawable =
                    ContextCompat.getDrawable(MainApplication.getInstance(), DrawableRes.ic_service_line)

                else -> drawable =
                    ContextCompat.getDrawable(MainApplication.getInstance(), DrawableRes.ic_service_line)
            }
            // The fallback drawable is loaded but not used as background
            if (null == drawable)
                ContextCompat.getDrawable(MainApplication.getInstance(), DrawableRes.ic_bill_line)
            holder.icon.background = drawable
        }
    }

    /**
     * Checks every line against the transaction. A null list does nothing.
     */
    fun updateTransaction(transaction: BillTransaction) {
        serviceLines?.forEach { l -> applyTransaction(transaction, l) }
    }

    private fun applyTransaction(transaction: BillTransaction, serviceLine: ServiceLine) {
        // A line matches only if its account number and type are set, its type is not
        // SAWA_RECHARGE, and its account number equals the transaction's. For example, two GSM
        // lines sharing the account both match, while a SAWA_RECHARGE line with that account is
        // skipped.
        if (serviceLine.billAccountNumber != null && serviceLine.serviceType != null && serviceLine.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE && serviceLine.billAccountNumber == transaction.billAccountNumber) {
            serviceLine.apply {
                billTransaction = transaction
                // Called once for each match, so each match rebinds all rows.
                notifyDataSetChanged()
            }
        }
    }
}
