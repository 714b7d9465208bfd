/*
 * Presents a ServiceLineList in a RecyclerView as one flat list: the top-level lines first, then
 * each section's lines in order. bindServiceLine maps a flat position back to its line and puts
 * the section label on each section's first line. It also gives the last three top-level positions
 * fixed titles, backgrounds and click actions. updateTransactions copies a bill transaction onto
 * every matching line, and attaching an ordinary row reports its line to the listener.
 */
package app.support

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.BillTransaction
import io.swagger.client.model.ServiceLine
import io.swagger.client.model.ServiceLineList
import sa.com.brasafen.core.view.ImageShapes

class ServiceLineAdapter(
    private val lineList: ServiceLineList,
    private val listener: StcStoreListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Asks the contacts repository for an avatar URL for the given value, which at the only call
     * site is the line's mobile number. A null result falls back to the default avatar; either
     * image is clipped to a circle.
     */
    private fun loadLogo(holder: ServiceLineViewHolder, url: String) {
        val name = ContactsRepository.resolve(holder.itemView.context).getAvatarUrl(url)
        if (name != null) {
            holder.itemIcon.loadImage(name, ImageShapes.CIRCLE)
        } else {
            holder.itemIcon.loadImage(DrawableRes.defaultAvatar, ImageShapes.CIRCLE)
        }
    }

    /**
     * Only lines that have an account number and a non-SAWA_RECHARGE type, and whose account
     * number equals the transaction's, receive the transaction. Each match triggers its own full
     * notifyDataSetChanged.
     */
    private fun applyTransaction(transaction: BillTransaction, line: ServiceLine) {
        if (line.billAccountNumber != null && line.serviceType != null
            && line.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE
            && line.billAccountNumber == transaction.billAccountNumber
        ) {
            line.setBillTransaction(transaction)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceLineViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(LayoutIds.serviceLineItem, parent, false)
        return ServiceLineViewHolder(view, listener)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The cast assumes every holder is a ServiceLineViewHolder, which onCreateViewHolder
        // ensures.
        notifyLineAttached(holder as ServiceLineViewHolder)
    }

    /**
     * Depends on bindServiceLine having already set clickAction and serviceLine. Only ordinary
     * rows (clickAction 0) that hold a line are reported to the listener; the three fixed rows are
     * never reported.
     */
    fun notifyLineAttached(holder: ServiceLineViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.clickAction == 0) {
            val line = holder.serviceLine
            if (line != null) {
                listener.onServiceLineAttached(line)
            }
        }
    }

    fun bindServiceLine(holder: ServiceLineViewHolder, position: Int) {
        val numOfLines = lineList.getServiceLines().size
        val maxPosition: Int = numOfLines
        var line: ServiceLine? = null
        var title: String? = null
        // Positions past the top-level lines are found by walking the sections. For example, with
        // 4 top-level lines and sections of 2 and 3 lines, position 7 gives count 3. The first
        // section is skipped, leaving 1, and index 1 of the second section is picked, with no
        // title because it is not that section's first line.
        if (position >= maxPosition) {
            // Position falls into the sections that follow the top-level lines
            var count = position - lineList.getServiceLines().size

            var i = 0
            val n = lineList.getSections().size
            while (i < n) {
                val section = lineList.getSections().get(i)
                if (count < section.getServiceLines().size) {
                    line = section.serviceLines[count]
                    if (count == 0) {
                        title = section.label
                    } else {
                        title = null
                    }
                    break
                } else count -= section.getServiceLines().size
                i++
            }
        } else {
            line = lineList.getServiceLines().get(position)
            title = null
        }

        // subText is made visible again first, because the fixed rows hide it and holders are
        // recycled.
        holder.subText.visibility = View.VISIBLE
        holder.serviceLine = line
        val context = holder.itemView.context
        val lineTitle: String?
        if (position == maxPosition - 3) {
            lineTitle = context.getString(StringRes.thirdLastItemTitle)
            holder.subText.visibility = View.GONE
            holder.clickAction = 2
            holder.itemIcon.background = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                DrawableRes.lineIconBackground
            )
        } else if (position == maxPosition - 2) {
            lineTitle = context.getString(StringRes.secondLastItemTitle)
            holder.subText.visibility = View.GONE
            holder.clickAction = 1
            holder.itemIcon.background = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                DrawableRes.actionIconBackground
            )
        } else if (position == maxPosition - 1) {
            lineTitle = context.getString(StringRes.lastItemTitle)
            holder.subText.visibility = View.GONE
            holder.clickAction = 3
            holder.itemIcon.background = ContextCompat.getDrawable(
                MainApplication.getInstance(),
                DrawableRes.rechargeIconBackground
            )
        } else {
            // Action 0 marks an ordinary row, which notifyLineAttached will report.
            holder.clickAction = 0
            val normalizer = PhoneNumberNormalizer.getInstance(
                context
            )

            val mobileNumber = line!!.mobileNumber
            // When the normalizer's isSameNumber accepts the number, the title and background
            // depend only on whether the line is a SAWA_RECHARGE line, and no avatar is loaded.
            if (normalizer.isSameNumber(mobileNumber)) {
                lineTitle = if (line.serviceType == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
                    context.getString(StringRes.ownRechargeLineTitle)
                } else {
                    context.getString(StringRes.ownLineTitle)
                }
                holder.itemIcon.background = ContextCompat.getDrawable(
                    context,
                    (if (line.serviceType == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) DrawableRes.rechargeIconBackground else DrawableRes.lineIconBackground)
                )
                BillStatusText.applyServiceLineText(line, holder.subText)
            } else {
                val displayName = ContactsRepository.resolve(context).getDisplayName(mobileNumber)
                // An empty contact name falls back to the normalizer's national form of the
                // number.
                lineTitle = if (TextUtils.isEmpty(displayName)) {
                    normalizer.getNationalNumber2(mobileNumber)
                } else {
                    displayName
                }

                // Landline types get the service background, postpaid and GSM bill payment get the
                // line background, and SAWA_RECHARGE gets the recharge background.
                val drawable: Drawable? = when (line.serviceType) {
                    ServiceLine.ServiceTypeEnum.LANDLINE, ServiceLine.ServiceTypeEnum.LL_BILL_PAYMENT -> ContextCompat.getDrawable(
                        MainApplication.getInstance(),
                        DrawableRes.serviceIconBackground
                    )

                    ServiceLine.ServiceTypeEnum.POSTPAID, ServiceLine.ServiceTypeEnum.GSM_BILL_PAYMENT -> ContextCompat.getDrawable(
                        MainApplication.getInstance(),
                        DrawableRes.lineIconBackground
                    )

                    ServiceLine.ServiceTypeEnum.SAWA_RECHARGE -> ContextCompat.getDrawable(
                        MainApplication.getInstance(),
                        DrawableRes.rechargeIconBackground
                    )
                }

                holder.itemIcon.background = drawable
                loadLogo(holder, mobileNumber)
                BillStatusText.applyServiceLineText(line, holder.subText)
            }
        }
        // title is non-empty only on a section's first line, so the label view shows once per
        // section and is hidden on every other row.
        if (TextUtils.isEmpty(title)) {
            holder.taxCalculatorIcon.visibility = View.GONE
        } else {
            holder.taxCalculatorIcon.visibility = View.VISIBLE
            holder.taxCalculatorIcon.text = title
        }
        holder.contentText.text = lineTitle
    }

    fun updateTransactions(transaction: BillTransaction) {
        // Null or empty collections are skipped through CollectionUtils.isEmpty, at both the top
        // level and within each section.
        if (!CollectionUtils.isEmpty(lineList.getServiceLines())) {
            for (line in lineList.getServiceLines()) {
                applyTransaction(transaction, line)
            }
        }
        if (!CollectionUtils.isEmpty(lineList.getSections())) {
            for (section in lineList.getSections()) {
                if (!CollectionUtils.isEmpty(section.getServiceLines())) {
                    for (line in section.getServiceLines()) {
                        applyTransaction(transaction, line)
                    }
                }
            }
        }
    }

    /**
     * Counts top-level lines plus every section's lines, in the same flat order that
     * bindServiceLine walks. For example, 4 top-level lines and sections of 2 and 3 give 9 items.
     */
    override fun getItemCount(): Int {
        var count = 0

        if (!CollectionUtils.isEmpty(lineList.getServiceLines())) {
            count = lineList.getServiceLines().size
        }
        if (!CollectionUtils.isEmpty(lineList.getSections())) {
            for (section in lineList.getSections()) {
                count += section.getServiceLines().size
            }
        }

        return count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindServiceLine(holder as ServiceLineViewHolder, position)
    }
}
