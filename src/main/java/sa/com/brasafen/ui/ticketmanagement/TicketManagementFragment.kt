/*
 * Shows a support screen with a short ticket list, up to three FAQ entries, contact links and
 * social links, plus navigation to full lists, chat and ticket creation. onCreateView and onResume
 * start requests through RemittanceManager and loadIssues. Results are applied only in the
 * EventBus @Subscribe handlers, which run on the main thread while the fragment is registered
 * between onStart and onStop. The CRM status from CustomerStore chooses between two action layouts
 * and their ticket lists. The faqs and issues lists hold the shown rows, and the adapters' click
 * callbacks index into them.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.support.ChatDirections
import app.support.ClickListenerWrapper
import app.support.CustomerStore
import app.support.DetailsClickListener
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.TicketManagementDirections
import app.support.RemittanceManager
import app.support.ReportService
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.SupportLinksResult
import app.support.TicketActionListener
import app.support.TicketApiService
import app.support.TicketDetailsAdapter
import app.support.TicketDetailsListener
import app.support.TicketDetailsResult
import app.support.TicketIssueAdapter
import app.support.TicketsResponseEvent
import app.support.newFragmentHelper

import io.swagger.client.model.InitCrmStatus
import io.swagger.client.model.Support
import io.swagger.client.model.Ticket
import io.swagger.client.model.TicketDetails

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementMainBinding

/**
 * Serves as its own listener for FAQ row toggles, ticket clicks and ticket-details clicks, so the
 * adapters and the topFaq view call back into this fragment.
 */
class TicketManagementFragment : StcBaseFragment(), View.OnClickListener, DetailsClickListener,TicketDetailsListener,
    TicketActionListener {

    override fun getLayoutResId(): Int = LayoutIds.fragment_ticket_management_main

    private var binding: FragmentTicketManagementMainBinding by newFragmentHelper()
    /**
     * Used both as the page size in the ticket request and as the cap applied to returned tickets,
     * so at most two tickets are shown.
     */
    private val FRONT_ISSUES_MAX = 2
    private val FRONT_FAQ_MAX = 3
    /**
     * Backing rows for topFaq. Each item's selected flag is toggled in onDetailsClicked, and the
     * list is refilled on every support-links event.
     */
    private val faqs: MutableList<FaqItem> = mutableListOf()
    /**
     * Rows currently given to TicketDetailsAdapter. onTicketDetailsClicked indexes into this list,
     * so it must match what the adapter shows.
     */
    private var issues: MutableList<TicketDetails> = mutableListOf()
    override fun onClick(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding wraps the view returned by the base class, so every binding field used later
        // depends on that view being the one built for getLayoutResId.
        binding = FragmentTicketManagementMainBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        binding.seeAllMyTickets.setOnClickListener {
            navController.navigate(TicketManagementDirections.actionHome())
        }
        binding.seeAllMyTicketsCrmV2.setOnClickListener {
            navController.navigate(TicketManagementDirections.actionBack())
        }
        binding.startChatLayout.setOnClickListener {
            navController.navigate(ChatDirections.startChat())
        }
        showProgress(true)

        // Its result is applied by onSupportLinksResponseEvent. That handler only runs once
        // onStart has registered the fragment.
        RemittanceManager.getInstance().submitRequest()

        binding.topFaq.setListener(this)

        binding.createNewTicket.setOnClickListener (ClickListenerWrapper {

            navController.navigate(TicketManagementDirections.actionStart())
        })

        // A null status leaves both action layouts as the layout declares them. If CRM is
        // disabled, both are hidden. MS_DYNAMICS shows the V2 layout. Any other type shows the
        // plain one.
        CustomerStore.getInstance().getCrmStatus()?.let {
            if(!it.isIsEnabled){
                binding.actionsLayoutCrmV2.visibility = View.GONE
                binding.actionsLayout.visibility = View.GONE
            }else{
                if(it.crmType == InitCrmStatus.CrmTypeEnum.MS_DYNAMICS){
                    // isIsCreateTicketEnabled is compared with true, so a null value hides the
                    // create button just as false does.
                    binding.createNewTicket.visibility = if(it.isIsCreateTicketEnabled == true){ View.VISIBLE } else{ View.GONE }
                    binding.actionsLayoutCrmV2.visibility = View.VISIBLE
                    binding.actionsLayout.visibility = View.GONE
                }else{
                    binding.actionsLayoutCrmV2.visibility = View.GONE
                    binding.actionsLayout.visibility = View.VISIBLE
                }
            }

        }
        return binding.root
    }

    /**
     * Keeps at most one FAQ row expanded. If row 1 is open and row 1 is tapped, every row is
     * cleared and none stays open. If row 2 is tapped instead, every row is cleared and then row 2
     * opens.
     */
    override fun onDetailsClicked(position: Int) {
        val faqItem = faqs[position]
        val selected: Boolean = !faqItem.selected
        for (item in faqs) {
            item.selected = false
        }
        faqItem.selected = selected
        binding.topFaq.refreshAdapter(faqs)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so support links and tickets are requested again
        // each time it becomes visible.
        showProgress(true)
        RemittanceManager.getInstance().submitRequest()
        loadIssues()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportLinksResponseEvent(event: SupportLinksResult) {
        val response = event.supportLinks
        // FAQ rows are dropped even when the response is null. In that case links keep their
        // earlier listeners, and only the progress indicator is cleared.
        faqs.clear()
        if(response!=null){
            loadSocialMediaLinks(response.socialMediaLinks)
            loadSupportLinks(response.supportLinks)
            loadFaqs(response.faqs)
        }
        showProgress(false)
    }

    override fun onTicketClicked(ticket: Ticket) {
        navController.navigate(TicketManagementDirections.actionDetailWithValue(ticket.ticketNumber))
    }

    override fun onTicketDetailsClicked(position: Int) {
        // Negative positions are ignored, which covers RecyclerView's NO_POSITION of -1.
        if (position < 0) return
        val selectedTicketsDetails = issues[position]
        // The chosen TicketDetails is passed to the next screen as a JSON string made by
        // GsonHelper.
        navController.navigate(TicketManagementDirections.actionBackWithValue(GsonHelper.toJson(selectedTicketsDetails)))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketsEvent(ticketsModels: TicketDetailsResult) {
        // Progress is hidden before the error check, so a failed load also stops the spinner.
        showProgress(false)
        binding.progressBar.visibility = View.GONE
        if (!TextUtils.isEmpty(ticketsModels.errorMessage)) {
            postErrorTypeAlerterEvent(ticketsModels.errorMessage)
        } else {
            val detailsList = ticketsModels.details
            detailsList?.let {
                val adapter = TicketDetailsAdapter(this)
                // Replaces issues only when the response has rows, keeping at most
                // FRONT_ISSUES_MAX. For example, five returned rows leave two.
                if(it.isNotEmpty()) {
                    issues = it.take(FRONT_ISSUES_MAX) as MutableList<TicketDetails>
                }
                adapter.setDetails(issues)
                binding.issuesRecyclerView.adapter = adapter
                binding.issuesRecyclerView.layoutManager = LinearLayoutManager(context)

                // An empty list shows the no-tickets message. A null list instead shows the
                // blank-list message below, without making responseStatusMessage visible.
                if (detailsList.size == 0) {
                    binding.responseStatusMessage.text = getString(StringRes.no_tickets_msg)
                    binding.responseStatusMessage.visibility = View.VISIBLE
                    binding.noTicketsView.visibility = View.VISIBLE
                }
            }
            if (detailsList == null) {
                binding.responseStatusMessage.text = getString(StringResIds.blank_list_message)
                binding.noTicketsView.visibility = View.VISIBLE
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketsResponseEvent(ticketsResponse: TicketsResponseEvent) {
        showProgress(false)
        binding.progressBar.visibility = View.GONE
        if (!TextUtils.isEmpty(ticketsResponse.errorMessage)) {
            postErrorTypeAlerterEvent(ticketsResponse.errorMessage)
        } else {
            val model = ticketsResponse.workspaceModel
            // A missing workspace model hides the placeholder image and shows the blank-list text.
            // An empty or null tickets list shows the placeholder image and the no-tickets text.
            if (model == null) {
                binding.responseStatusMessageCrmV2.text = getString(StringResIds.blank_list_message)
                binding.defaultTicketMngtPlaceHolderImage.visibility = View.GONE
                binding.noTicketsViewCrmV2.visibility = View.VISIBLE
            }
            model?.let {
                val tickets = model.tickets
                if (!tickets.isNullOrEmpty()) {
                    val adapter = TicketIssueAdapter(this)
                    // Only the first FRONT_ISSUES_MAX tickets reach the adapter, and
                    // onTicketClicked receives the Ticket object itself, not an index.
                    adapter.setTickets(tickets.take(FRONT_ISSUES_MAX))
                    binding.issuesRecyclerViewCrmV2.adapter = adapter
                    binding.issuesRecyclerViewCrmV2.layoutManager = LinearLayoutManager(context)
                }else{
                    binding.defaultTicketMngtPlaceHolderImage.visibility = View.VISIBLE
                    binding.responseStatusMessageCrmV2.text = getString(StringRes.no_tickets_msg)
                    binding.responseStatusMessageCrmV2.visibility = View.VISIBLE
                    binding.noTicketsViewCrmV2.visibility = View.VISIBLE
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN, null)
        setTitle(StringTable.decode(28927))
    }

    private fun loadIssues(){
        // Nothing is requested when the status is null or CRM is disabled, so the spinner shown in
        // onResume is hidden only by a support-links event. MS_DYNAMICS asks TicketApiService for
        // page 1 of FRONT_ISSUES_MAX tickets. Other types ask ReportService.
        CustomerStore.getInstance().getCrmStatus()?.let {
            if(it.isIsEnabled){
                if(it.crmType == InitCrmStatus.CrmTypeEnum.MS_DYNAMICS){
                    showProgress(true)
                    binding.progressBar.visibility = View.VISIBLE
                    TicketApiService.getInstance().fetchTicketPage(1, FRONT_ISSUES_MAX)
                }else{
                    showProgress(true)
                    binding.progressBar.visibility = View.VISIBLE
                    ReportService.getInstance().fetchReports()
                }
            }
        }
    }

    /**
     * The parameter faqs shadows the field. this.faqs receives the first FRONT_FAQ_MAX entries,
     * while the see-all click serializes the full parameter list.
     */
    fun loadFaqs(faqs: MutableList<Support>) {
        val items = faqs.take(FRONT_FAQ_MAX)
        this.faqs.clear()
        items.forEach {
            this.faqs.add(FaqItem(it.key,it.value))
        }
        binding.topFaq.addFaqs(this.faqs)
        binding.seeAllFaqs.setOnClickListener {
            navController.navigate(
                TicketManagementDirections.actionStartWithValue(GsonHelper.toJsonList(faqs))
            )
        }
    }

    fun loadSupportLinks(links: MutableList<Support>) {
        // Each key is compared with strings from StringTable. Keys that match none of the three
        // branches are skipped, and a repeated key overwrites the earlier text and listener.
        links.forEach { support ->
            when (support.key) {
                StringTable.decode(28903) -> {
                    binding.emailLayout.visibility = View.VISIBLE
                    // When the email row is shown, its divider is hidden.
                    with(binding.emailLayoutDivider) { visibility = View.GONE }
                    binding.contactUsEmail.text = support.value
                    binding.contactUsEmail.setOnClickListener {
                        val supportEmail = support.value
                        // The intent is built when the row is clicked, from a table string for the
                        // action and a table prefix joined with the value.
                        Intent(StringTable.decode(28881)).run {
                            data = Uri.parse(StringTable.decode(28882) + supportEmail)
                            startActivity(this)
                        }
                    }
                }
                StringTable.decode(28904) -> {
                    binding.contactUsPhoneNumber.text = support.value
                    binding.contactUsPhoneNumber.setOnClickListener {
                        val supportPhone = support.value
                        Intent(StringTable.decode(28886), Uri.parse(StringTable.decode(28885) + supportPhone)).run {
                            startActivity(this)
                        }
                    }
                }
                StringTable.decode(28905) -> {
                    binding.contactUsWebsite.text = support.value
                    binding.contactUsWebsite.setOnClickListener {
                        navController.navigate(TicketManagementDirections.actionHomeWithValue(support.value))
                    }
                }
            }
        }
    }

    /**
     * Web and social links open inside the app through navigation, not through an external intent.
     */
    private fun navigateToExternalSite(link: String){
        navController.navigate(TicketManagementDirections.actionHomeWithValue(link))
    }

    private fun loadSocialMediaLinks(links: MutableList<Support>) {
        links.forEach {
            val value = it.value
            // Entries with a null or blank value are skipped, so their layout keeps whatever click
            // listener it had before.
            if(!value.isNullOrBlank()){
                when (it.key) {
                    StringTable.decode(28867) -> {
                        binding.facebookLayout.setOnClickListener {
                            navigateToExternalSite(value)
                        }
                    }
                    StringTable.decode(28868) -> {
                        binding.twitterLayout.setOnClickListener {
                            navigateToExternalSite(value)
                        }
                    }
                    StringTable.decode(28869) -> {
                        binding.youtubeLayout.setOnClickListener {
                            navigateToExternalSite(value)
                        }
                    }
                    StringTable.decode(28870) -> {
                        binding.instagramLayout.setOnClickListener {
                            navigateToExternalSite(value)
                        }
                    }
                }
            }
        }
    }
}
