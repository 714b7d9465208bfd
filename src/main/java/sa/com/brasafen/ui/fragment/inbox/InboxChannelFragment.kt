/*
 * Shows the messages of one payment inbox channel and handles the action buttons on each row. The
 * channel arrives as JSON in the navigation arguments. Pages are requested with the channel id and
 * the current offset. PaymentInboxEvent results arrive through EventBus on the main thread and are
 * appended to the messages list that the adapter renders. Row actions first record the clicked
 * position and start a request, and a later response handler either updates that row through
 * onCancelled or reloads the list. Handlers are registered only between onStart and onStop, and
 * onResume always resets paging and reloads from offset zero.
 */
package sa.com.brasafen.ui.fragment.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ActionIds
import app.support.AppConfig
import app.support.JsonUtils
import app.support.InboxAdapter.ButtonActionListener
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ContextProvider
import app.support.FallbackStringRes
import app.support.MoneyRequestRejectResponseEvent
import app.support.FragmentFactory
import app.support.HostActivityResolver
import app.support.InboxAdapter
import app.support.InboxChannelFragmentDirections
import app.support.PaymentInboxEvent
import app.support.InboxScrollListener
import app.support.LayoutIds
import app.support.MarketPlaceRepository
import app.support.MoneyRequestApi
import app.support.PaymentInboxLoader
import app.support.CheckableSelectItemAdapter
import app.support.SelectItemCollection
import app.support.SessionManager
import app.support.StickyRefreshEvent
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionPushCancelEvent
import app.support.ThemeUtils
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swagger.client.model.EidyaObject
import io.swagger.client.model.MoneyRequestTransactionReject
import io.swagger.client.model.PaymentInboxChannel
import io.swagger.client.model.PaymentInboxMessage
import io.swagger.client.model.PaymentInboxMessageList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentInboxChannelBinding

/**
 * The lint suppression covers the whole-list notifyDataSetChanged calls made after every change to
 * the messages list.
 */
@SuppressLint("NotifyDataSetChanged")
class InboxChannelFragment : StcBaseFragment(), ButtonActionListener {

    /**
     * Assigned in onCreateView, so any view access in the event handlers depends on the view
     * having been created first.
     */
    private var binding: FragmentInboxChannelBinding by FragmentFactory.newFragmentHelper(this)
    @JvmField
    var channel: PaymentInboxChannel? = null

    @JvmField
    var layoutManager: LinearLayoutManager? = null
    private val recyclerViewOnScrollListener = InboxScrollListener(this)
    /**
     * This one list is shared by reference with the adapter, and every change to it is followed by
     * notifyDataSetChanged so the adapter stays in step.
     */
    private val messages: MutableList<PaymentInboxMessage> = mutableListOf()

    @JvmField
    var adapter: InboxAdapter? = null
    /**
     * Zero means not yet known, and it is filled from the offset of the first response after a
     * reset.
     */
    @JvmField
    var pageSize: Int = 0
    /**
     * Offset sent with the next page request. It is replaced by the offset in each response and
     * set back to zero by resetPage.
     */
    @JvmField
    var offset: Int = 0
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var isLastPage: Boolean = false
    /**
     * Adapter position of the row whose button started the pending request. It is -1 after a
     * reset, so a late response changes no row.
     */
    private var lastPositionInAction: Int = 0
    /**
     * Id of the money request taken from a cancel click. It is sent with the reject submitted from
     * the reason sheet.
     */
    private var lastInActionMoneyRequestId: String? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_inbox_channel
    }

    /**
     * A negative position means there is no valid row, so nothing is recorded or requested. Both
     * handled types read the id under the same property key, and any other type does nothing and
     * shows no progress.
     */
    override fun onCancelButtonClicked(messageType: String, properties: Map<String?, String?>, position: Int) {
        if (position < 0) {
            return
        }
        lastPositionInAction = position
        val idKey = StringTable.decode(78814)
        if (TextUtils.equals(StringTable.decode(78813), messageType)) {
            showProgress(true)
            val id = properties[idKey]
            MarketPlaceRepository.getInstance().fetchTransactionStatus(id)
        } else if (TextUtils.equals(StringTable.decode(78815), messageType)) {
            showProgress(true)
            MoneyRequestApi.getInstance().fetchRequests()
            // Kept until the reason sheet's confirm button builds the reject request.
            lastInActionMoneyRequestId = properties[idKey]
        }
    }

    /**
     * Sets up the list and parses channel before onViewCreated runs, which is why channel is
     * non-null there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInboxChannelBinding.bind(view)

        val args = InboxChannelFragmentArgs.fromBundle(requireArguments())
        channel = JsonUtils.fromJson(args.channel, PaymentInboxChannel::class.java)

        // The adapter holds the same messages list, so appends in the response handler only need a
        // notify.
        adapter = InboxAdapter(messages, this)
        binding.messageRecyclerView.adapter = adapter

        binding.messageRecyclerView.itemAnimator = DefaultItemAnimator()
        // Create a vertical linear layout manager
        layoutManager = LinearLayoutManager(requireContext())
        binding.messageRecyclerView.layoutManager = layoutManager
        binding.messageRecyclerView.addOnScrollListener(recyclerViewOnScrollListener)
        return view
    }

    /**
     * Each message type reads its own property keys and navigates only when they are non-empty.
     * The !! after the isEmpty check holds because TextUtils.isEmpty treats null as empty.
     */
    override fun onDetailsButtonClicked(messageType: String, properties: Map<String?, String?>, position: Int) {
        if (TextUtils.equals(messageType, StringTable.decode(78820))) {
            val id = properties[StringTable.decode(78821)]
            if (!TextUtils.isEmpty(id)) {
                val navController = navController
                val action = InboxChannelFragmentDirections.fromInboxToDetails(id!!)
                navController.navigate(action)
            }
        } else if (TextUtils.equals(messageType, StringTable.decode(78823))) {
            val id = properties[StringTable.decode(78824)]
            val uuid = properties[StringTable.decode(78825)]
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(uuid)) {
                val navController = navController
                val action = InboxChannelFragmentDirections.fromInboxToLinkedDetails(id!!, uuid!!)
                navController.navigate(action)
            }
        } else if (TextUtils.equals(messageType, StringTable.decode(78827))) {
            val id = properties[StringTable.decode(78828)]
            if (!TextUtils.isEmpty(id)) {
                // Only the id is set on this object, which is then passed as JSON to the details
                // destination.
                val eidya = EidyaObject()
                eidya.eidyaId = id
                val navController = navController
                val args = JsonUtils.toJson(eidya)
                val action = InboxChannelFragmentDirections.fromInboxToWalletEidyaDetails(args)
                navController.navigate(action)
            }
        }
    }

    /**
     * Appends the page and then derives the paging state. Example: after a reset the request goes
     * out with offset 0, and a response with 20 messages and offset 20 sets pageSize to 20, so the
     * list is not yet finished. A later page of 7 messages (7 < 20), or any response whose offset
     * is 0, marks the last page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInboxMessagesResponseEvent(event: PaymentInboxEvent) {
        val messageList: PaymentInboxMessageList? = event.messageList
        showProgress(false)
        if (messageList != null) {
            val tempList = messageList.messages
            messages.addAll(tempList)
            // Drops pooled row views, so rows are created afresh after the list grows.
            binding.messageRecyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
            val newOffset = messageList.offset
            this.offset = newOffset
            if (this.pageSize == 0) {
                this.pageSize = offset
            }

            if (tempList.size < this.pageSize || this.offset == 0) {
                isLastPage = true
            }

            isLoading = false
            adapter!!.setLoading(false)
        } else if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Not sticky here, unlike on the channel list screen, so only refresh events posted while this
     * screen is started reload it. Each such event also lowers the unread count by one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingNotificationEvent(event: StickyRefreshEvent) {
        resetPage()
        sendRequest()
        SessionManager.getInstance().addUnreadCount(-1)
    }

    /**
     * Uses the same position guard and recording as the cancel button, but only one message type
     * starts a request.
     */
    override fun onPayButtonClicked(messageType: String, properties: Map<String?, String?>, position: Int) {
        if (position < 0) {
            return
        }
        lastPositionInAction = position
        if (TextUtils.equals(StringTable.decode(78833), messageType)) {
            showProgress(true)
            val id = properties[StringTable.decode(78834)]
            MarketPlaceRepository.getInstance().updateFavourite(id, false)
        }
    }

    /**
     * An empty or null reason list shows the event's error instead of the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReasonResponseEvent(event: SelectItemCollection) {
        showProgress(false)
        if (!CollectionUtils.isEmpty(event.selectItems)) {

            val context: FragmentActivity = requireActivity()
            val dialog = BottomSheetDialog(context)
            val view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_select_reason, binding.root, false)

            // set the select reason list to use
            val localItems = event.selectItems
            val listDestination = view.findViewById<RecyclerView>(ActionIds.reason_recycler_view)
            listDestination.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            listDestination.adapter = CheckableSelectItemAdapter(localItems, 5)

            // set the listeners for OK/Cancel
            view.findViewById<View>(ActionIds.cancel_button).setOnClickListener { dialog.dismiss() }
            val buttonTo: View = view.findViewById(ActionIds.confirm_button)
            buttonTo.setOnClickListener(
                ClickListenerWrapper(
                    View.OnClickListener {
                        // The first item with isEnable set is submitted as the reason and the
                        // click returns. If no item is set, the sheet stays open and an error is
                        // shown.
                        for (item in localItems) {
                            if (item.isEnable) {
                                dialog.dismiss()
                                showProgress(true)
                                MoneyRequestApi.getInstance().submitReject(
                                    MoneyRequestTransactionReject()
                                        .requestId(lastInActionMoneyRequestId)
                                        .rejectReason(item)
                                )
                                return@OnClickListener
                            }
                        }

                        postErrorTypeAlerterEvent(getString(StringRes.error_select_reason))
                    }
                )
            )

            // sheet takes half of the screen height
            dialog.setContentView(view)
            // The sheet is half the screen height, so a screen 1920 px tall gives 960 px. The
            // params object of the inflated view is changed in place.
            val layoutParams = view.layoutParams
            layoutParams.height = ThemeUtils.getScreenSize(requireActivity()).y / 2
            // The sheet background color is applied when the dialog is shown.
            dialog.setOnShowListener {
                val d = it as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheet.setBackgroundColor(
                        ContextCompat.getColor(requireActivity(), ColorIds.bottom_sheet_background)
                    )
                }
            }

            // show the reason selection popup
            dialog.show()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Success needs both no error message and a true value. The recorded row then loses its
     * buttons and the enabled-live flag is set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectResponseEvent(event: MoneyRequestRejectResponseEvent) {
        showProgress(false)
        if (event.errorMessage == null && (event).value) {
            onCancelled()
            AppConfig.getInstance().getEnabledLive().value = true
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Runs after onStart, so the handlers are registered before this request is sent. Paging
     * restarts from offset zero on every resume, and already loaded pages are discarded.
     */
    override fun onResume() {
        super.onResume()
        resetPage()
        sendRequest()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super stops event delivery while the fragment is stopping. Events
     * posted after this are not delivered to this fragment.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Success marks the recorded row as cancelled in place. Failure reloads the whole list from
     * offset zero, and sendRequest shows the progress again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionPushCancelResponseEvent(event: TransactionPushCancelEvent) {
        if (event.isSuccess) {
            showProgress(false)
            onCancelled()
        } else {
            resetPage()
            sendRequest()
        }
    }

    /**
     * Any exception while opening settings is caught and reported with a fallback message instead.
     */
    override fun onUpdateButtonClicked() {
        try {
            ContextProvider.openSettingsScreen(requireActivity(), false)
        } catch (e: Exception) {
            AppConfig.getInstance().showMessage(requireActivity(), requireActivity().getString(FallbackStringRes.error_update_failed))
        }
    }

    /**
     * Only one message type is handled, and the properties and position are not used.
     */
    override fun onUrlButtonClicked(messageType: String, properties: Map<String?, String?>, position: Int) {
        if (TextUtils.equals(messageType, StringTable.decode(78843))) {
            HostActivityResolver.of(this).onUrlAction()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)

        // channel was parsed in onCreateView, which runs before this method.
        val toolbarTitle = channel!!.name
        setTitle(toolbarTitle)
    }

    private fun onCancelled() {
        // Removes the row's buttons and sets its status. Nothing is changed if the list was reset
        // since the row was clicked.
        if (lastPositionInAction !in messages.indices) {
            return
        }
        // The row keeps its place but gets an empty button list and a new status, so the adapter
        // redraws it without actions.
        messages[lastPositionInAction].buttons(ArrayList()).messageStatus(StringTable.decode(78805))
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Clears the list and paging state before a fresh load. isLoading stays true until a page
     * response sets it back to false.
     */
    private fun resetPage() {
        offset = 0
        pageSize = 0
        this.isLoading = true
        this.isLastPage = false
        lastPositionInAction = -1
        messages.clear()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Uses the current offset, so callers reset first when they want to load from the start.
     */
    private fun sendRequest() {
        showProgress(true)
        PaymentInboxLoader.getInstance().fetchInboxPage(channel!!.id, offset)
    }
}
