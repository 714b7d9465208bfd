/*
 * Lists FAQs decoded from a JSON navigation argument and filters them through a search view. faqs
 * holds the full parsed list, and filteredFaqs holds what topFaq shows. loadFaqs resets
 * filteredFaqs to every item, a search replaces it with the matches, and cancelling restores it.
 * Tapping an entry expands it and collapses the others by flipping their selected flags.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.DetailsClickListener
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringTable
import app.support.JsonUtils

import io.swagger.client.model.Support

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementFaqsBinding
import sa.com.brasafen.ui.view.StcSearchView

class TicketManagementFaqsFragment : StcBaseFragment(), StcSearchView.StcSearchListener, DetailsClickListener {

    private var binding: FragmentTicketManagementFaqsBinding by FragmentFactory.newFragmentHelper(
        this)
    private val faqs: MutableList<FaqItem> = mutableListOf()
    private var filteredFaqs: MutableList<FaqItem> = mutableListOf()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_ticket_management_faqs
    }

    private val args: TicketManagementFaqsFragmentArgs by navArgs()

    /**
     * Fills filteredFaqs in place with a copy of every parsed item.
     */
    private fun loadFaqs() {
        filteredFaqs.clear()
        filteredFaqs.addAll(faqs)

        binding.topFaq.addFaqs(filteredFaqs)
        binding.topFaq.refreshAdapter(filteredFaqs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTicketManagementFaqsBinding.bind(view)

        (JsonUtils.fromJsonList(args.faqs, Array<Support>::class.java) as List<Support>).forEach { faqs.add(FaqItem(it.key, it.value)) }
        // The JSON must be parsed first so that loadFaqs has items to copy.
        loadFaqs()
        binding.topFaq.setListener(this)

        // Initialize
        binding.stcSearchView.initialise()

        // Set listener
        binding.stcSearchView.setStcSearchListener(this)

        return view
    }

    override fun onDetailsClicked(position: Int) {
        // position indexes filteredFaqs, the list last passed to refreshAdapter.
        val currentItem = filteredFaqs[position]
        // Tapping an open item gives isShow false, so all items end up closed. Tapping a closed
        // item leaves only that one open.
        val isShow = !currentItem.selected
        filteredFaqs.forEach { it.selected = false }
        currentItem.selected = isShow

        binding.topFaq.refreshAdapter(filteredFaqs)
        binding.topFaq.updateScrollPosition(position)
    }

    override fun onResume() {
        super.onResume()
        binding.stcSearchView.onResume()
    }

    override fun onSearchChanged(search: String) {

        // Matching ignores case and checks both question and answer, so an empty search matches
        // every item.
        filteredFaqs = faqs.filter {
            it.question.contains(search, true) || it.answer.contains(search, true)
        } as MutableList<FaqItem>
        binding.topFaq.refreshAdapter(filteredFaqs)

    }

    override fun onSearchCancelled() {
        hideKeyboard()
        // Every FAQ comes back, and the selected flags keep their current values.
        loadFaqs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK, null)
        setTitle(StringTable.decode(82123));

    }
}
