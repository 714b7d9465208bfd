/*
 * Base row holder for inbox-style lists. It looks up every child view once at construction and
 * forwards throttled taps on the layout view to the result listener; binding is left to
 * subclasses.
 */
package app.support

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding4.view.clicks
import sa.com.brasafen.ui.view.StcTextView
import java.util.concurrent.TimeUnit

abstract class InboxMessageViewHolder(
    internal val callbacks: SectionItemAdapter?,
    view: View,
    resultListener: ResultListener,
) : RecyclerView.ViewHolder(view) {
    private val root: ConstraintLayout? = view.findViewById(ViewIds.add)

    /**
     * Every view is nullable because findViewById returns null when the inflated layout lacks that
     * id, so subclasses must null-check before use.
     */
    val layout: View? = view.findViewById(ViewIds.acJ)

    val icon: AppCompatImageView? = view.findViewById(ViewIds.Te)

    val title: StcTextView? = view.findViewById(ViewIds.Ga)

    val subtitle: StcTextView? = view.findViewById(ViewIds.Jg)

    val balance: StcTextView? = view.findViewById(ViewIds.aeu)

    val date: StcTextView? = view.findViewById(ViewIds.aea)

    val status: StcTextView? = view.findViewById(ViewIds.KW)

    val rightArrowButton: AppCompatImageView? = view.findViewById(ViewIds.jl)

    val container: ConstraintLayout? = view.findViewById(ViewIds.am)

    val comment: StcTextView? = view.findViewById(ViewIds.ajs)

    val button: StcTextView? = view.findViewById(ViewIds.fY)

    val recyclerView: RecyclerView? = view.findViewById(ViewIds.ahU)

    init {
        if (layout != null) {
            // throttleFirst passes the first tap and drops any others within the next 500 ms. A
            // tap at 0 ms is delivered, and one at 300 ms is ignored.
            layout.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(UnitEventConsumer(resultListener))
        }
    }
}
