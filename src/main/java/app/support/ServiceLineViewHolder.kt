/*
 * A RecyclerView row holder for a service line. It caches the icon, text and divider views,
 * colours both dividers from colour resources once at construction, and acts as the row's click
 * and long-click listener. The StcStoreListener callback a tap reaches depends on the public
 * fields clickAction and serviceLine, so both must be set before user input matters.
 */
package app.support

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ServiceLine

class ServiceLineViewHolder(view: View, private val listener: StcStoreListener) :
    RecyclerView.ViewHolder(view), View.OnClickListener, View.OnLongClickListener {

    companion object

    /**
     * Selects the tap target: 0 reports serviceLine, 1 bulk bill payment, 2 other bill and 3 Sawa
     * recharge. Any other value makes a tap do nothing.
     */
    var clickAction = 0;

    val itemIcon: ImageView = itemView.findViewById(R.id.item_icon)
    val contentText: TextView = itemView.findViewById(R.id.content_text)
    val subText: TextView = itemView.findViewById(R.id.sub_text)
    val taxCalculatorIcon: TextView = itemView.findViewById(R.id.tax_calculator_icon)

    /**
     * While this is null, taps under clickAction 0 and all long presses are ignored.
     */
    var serviceLine: ServiceLine? = null
    private val divider: View = itemView.findViewById(R.id.divider)
    private val divider2: View = itemView.findViewById(R.id.divider_secondary)

    init {
        val context: Context = divider2.context
        divider2.setBackgroundColor(
            ColorResolver.instance.getColor(
                context,
                R.color.divider_secondary_color
            )
        )

        divider.setBackgroundColor(
            ColorResolver.instance.getColor(
                divider.context,
                R.color.divider_color
            )
        )

        // The holder handles both gestures for the whole row view rather than for a single child.
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
    }

    override fun onClick(view: View) {
        when (clickAction) {
            0 -> {
                serviceLine?.let {
                    listener.onServiceLineClicked(it)
                }
            }
            1 -> {
                listener.onBulkBillPaymentClicked()
            }
            2 -> {
                listener.onOtherBillClicked()
            }
            3 -> {
                listener.onSawaRechargeClicked()
            }
        }

    }

    /**
     * Consumes the long press only when the line is deletable. isDeletable is nullable, so both
     * null and false return false and leave the press unhandled.
     */
    override fun onLongClick(v: View): Boolean {
        serviceLine?.let {
            if (it.isDeletable == true) {
                listener.onServiceLineLongClicked(it)
                return true
            }
        }
        return false
    }
}
