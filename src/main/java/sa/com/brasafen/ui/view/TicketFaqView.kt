/*
 * Shows a list of FAQ items in a RecyclerView and relays detail clicks from the adapter to an
 * outside listener. The view holds one faqs list and hands it to each FaqAdapter it creates.
 * addFaqs refills that list and notifies the current adapter, while refreshAdapter refills it and
 * installs a new adapter and layout manager. Clicks flow from FaqAdapter to onDetailsClicked, then
 * on to the listener given through setListener.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.DetailsClickListener
import app.support.FaqAdapter
import sa.com.brasafen.ui.ticketmanagement.FaqItem
import sa.com.brasafen.databinding.ViewTicketFaqBinding

class TicketFaqView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DetailsClickListener {

    /**
     * Null until setListener is called, so clicks that arrive earlier are dropped.
     */
    private var listener: DetailsClickListener? = null

    private val binding =
        ViewTicketFaqBinding.inflate(LayoutInflater.from(context), this, true)

    private var ticketFaqAdapter: FaqAdapter? = null

    private val faqs = ArrayList<FaqItem>()

    init {
        initAdapter()
    }

    private fun initAdapter() {
        ticketFaqAdapter = FaqAdapter(faqs, this)
        binding.recyclerView.adapter = ticketFaqAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun addFaqs(items: List<FaqItem>) {
        // Clearing before adding makes each call replace the list instead of appending to it.
        // notifyDataSetChanged then rebinds every row.
        faqs.clear()
        faqs.addAll(items)
        ticketFaqAdapter?.notifyDataSetChanged()
    }

    override fun onDetailsClicked(position: Int) {
        listener?.onDetailsClicked(position)
    }

    /**
     * Refills faqs from items, and the new adapter wraps faqs.
     */
    fun refreshAdapter(items: List<FaqItem>) {
        faqs.clear()
        faqs.addAll(items)
        ticketFaqAdapter = FaqAdapter(faqs, this)
        binding.recyclerView.adapter = ticketFaqAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setListener(listener: DetailsClickListener?) {
        this.listener = listener
    }

    fun updateScrollPosition(position: Int) {
        binding.recyclerView.smoothScrollToPosition(position)
    }

}
