/*
 * Shows the user's sent items as a paged list with pull-to-refresh, an empty-state panel, a
 * nickname row and an optional tutorial. Each page is requested with EidyaApiClient.fetchRange,
 * and the result arrives on the main thread as a SentEidyaResponseEvent through EventBus rather
 * than as a return value. onSentEidyaResponseEvent then appends the page to sentEidyaList, which
 * the adapter shares. The fields loading, pageNumber and lastPageLoaded are shared between the
 * scroll listener, reset and the event handler. The fragment registers on the bus in onStart and
 * reloads from page zero in onResume, so it is listening before the first request goes out.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ClickListenerWrapper
import app.support.SentEidyaResponseEvent
import app.support.ConfigCache
import app.support.DynamicTutorialFactory
import app.support.EidyaApiClient
import app.support.EidyaMapper
import app.support.EidyaNavDirections
import app.support.getHostActivity
import app.support.EidyaItemClickListener
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.Metadata
import app.support.PaginationScrollListener
import app.support.ReceivedEidyaAdapter
import app.support.EidyaNavDirectionsFactory
import app.support.SessionManager
import app.support.StringResIds
import app.support.StringTable
import app.support.autoCleared
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.ProfileDto
import io.swagger.client.model.getIntConfig
import io.swagger.client.model.getStringConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSentEidyaBinding

class EidyaSentItemsFragment : StcBaseFragment(), EidyaItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set to true when a request is sent, either by loadMoreItems or by reset, and cleared when a
     * page or an error arrives. The scroll listener reads it through isLoading, so it doesn't
     * start a second request while one is pending.
     */
    var loading: Boolean = false
    /**
     * Sent with every request, and also compared with the size of each response to detect the last
     * page.
     */
    var pageSize: Int = 20
    /**
     * Zero-based index of the next page to request. It is reset to 0 by reset and raised by one
     * for each successful response.
     */
    var pageNumber: Int = 0
    var lastPageLoaded: Boolean = false
    /**
     * Assigned in onCreateView. The autoCleared delegate manages its lifetime.
     */
    private var binding by autoCleared<FragmentSentEidyaBinding>()
    /**
     * The adapter holds this same list object, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val sentEidyaList = mutableListOf<CollectEidyaDtoResponse>()
    private var adapter: ReceivedEidyaAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    private val onScrollListener = object : PaginationScrollListener(this) {
        override fun isLastPage(): Boolean {
            return lastPageLoaded
        }

        override fun isLoading(): Boolean {
            return loading
        }

        // Shows the footer indicator, then asks for page pageNumber. Its items are added later by
        // onSentEidyaResponseEvent.
        override fun loadMoreItems() {
            showProgressMore(true)
            loading = true
            EidyaApiClient.getInstance().fetchRange(pageNumber, pageSize)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        initViews()

        binding.tutorialButton.setOnClickListener(ClickListenerWrapper {
            getTutorialPages()?.let {
                DynamicTutorialFactory.newFragment(
                    it,
                    ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68897)),
                    ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68898))
                ).show(childFragmentManager, tag)
            }
        })
        // Placeholder text that the profile observer below replaces whenever the profile emits.
        binding.editNicknameText.text =
            ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68912))
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null or blank nickname falls back to a config string.
        SessionManager.getInstance().profileLive.observe(viewLifecycleOwner, Observer<ProfileDto> {
            binding.editNicknameText.text = if (it.nickName.isNullOrBlank())
                ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68900)) else it.nickName
        })

        binding.editNicknameLayout.setOnClickListener(ClickListenerWrapper {
            getNavController().navigate(
                EidyaNavDirections.actionGlobalEidyaSetNicknameFragment2(null, -1)
            )
        })
        // These assignments run after initViews (called above), so they replace the empty-state
        // texts set there.
        binding.noGameMessageTitle.text =
            ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68913))
        binding.noGameMessageContent.text =
            ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68914))
    }

    /**
     * Builds one Metadata per tutorial page from config. Each page's four values are read from
     * base keys with the page number appended, so a count of 3 reads suffixes 1, 2 and 3. A count
     * of zero or less returns null, and the tutorial click then does nothing.
     */
    private fun getTutorialPages(): MutableList<Metadata>? {
        val pageCount = ConfigCache.getConfig()!!.getIntConfig(StringTable.lookup(68884))
        if (pageCount <= 0) {
            return null
        }

        val list: MutableList<Metadata> = ArrayList()
        for (index in 1..pageCount) {
            val description =
                ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68885) + index)
            val showCloseButton =
                ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68886) + index)
            val progressBarMaxPosition =
                ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68887) + index)
            val buttonText = ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68888) + index)
            list.add(Metadata(description, showCloseButton, progressBarMaxPosition, buttonText))
        }
        return list
    }

    private fun initViews() {
        binding.swipeRefresh.setOnRefreshListener(this)

        adapter = ReceivedEidyaAdapter(sentEidyaList, this)
        binding.sentEidyaRecyclerView.adapter = adapter
        binding.sentEidyaRecyclerView.itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(this.requireContext())
        binding.sentEidyaRecyclerView.layoutManager = layoutManager
        binding.sentEidyaRecyclerView.addOnScrollListener(onScrollListener)
        // The button is hidden when the config text is null or blank.
        val tutorialText = ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68889))
        binding.tutorialButton.text = tutorialText
        binding.tutorialButton.visibility =
            if (tutorialText.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.noGameMessageTitle.text =
            ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68891))
        binding.noGameMessageContent.text =
            ConfigCache.getConfig()!!.getStringConfig(StringTable.lookup(68892))
    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentSentEidya
    /**
     * The base class inflates the layout named by getLayoutResId, and the binding is attached to
     * that same view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSentEidyaBinding.bind(view)
        return view
    }

    /**
     * Runs on the main thread for each SentEidyaResponseEvent while the fragment is registered.
     * Both the first-page spinner and the refresh spinner are stopped, whatever the outcome.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSentEidyaResponseEvent(event: SentEidyaResponseEvent) {
        showProgress(false)
        binding.swipeRefresh.isRefreshing = false

        // When the error message and the response are both null, the list is unchanged, and
        // loading and the footer indicator keep their current state.
        if (event.errorMessage == null) {
            event.response?.let {
                addListItems(it.content)
                handleVisibility()
            }
        } else {
            // Clearing loading lets scrolling request the same page again, because pageNumber is
            // not advanced on error. A null or empty message falls back to the default error
            // string.
            loading = false
            showProgressMore(false)
            postErrorTypeAlerterEvent(event.errorMessage.takeUnless { it.isNullOrEmpty() } ?: getString(
                StringResIds.defaultError))
        }
    }

    /**
     * Requests page pageNumber, which is 0 whenever this follows reset.
     */
    private fun fetchFirstPage() {
        showProgress(true)
        EidyaApiClient.getInstance().fetchRange(
            pageNumber,
            pageSize
        )
    }

    private fun handleVisibility() {
        if (CollectionUtils.isEmpty(sentEidyaList))
            showEmptyOutgoingBoards()
        else
            showOutgoingBoards()
    }

    private fun showOutgoingBoards() {
        binding.sentEidyaRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
    }

    private fun showEmptyOutgoingBoards() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.sentEidyaRecyclerView.visibility = View.GONE
    }

    /**
     * Keeps loading true so the scroll listener won't request pages during the reload. The list is
     * cleared before the fetch, so stale rows never mix with page 0.
     */
    private fun reset() {
        lastPageLoaded = false
        loading = true
        pageNumber = 0
        sentEidyaList.clear()
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Example with pageSize 20: a response of 20 items raises pageNumber to 1 and leaves more
     * pages to load, while 7 items or an empty response mark the last page. Non-empty pages are
     * first normalized by EidyaMapper.
     */
    private fun addListItems(newListItems: List<CollectEidyaDtoResponse>) {
        if (newListItems.isNotEmpty()) {
            val normalizeList = EidyaMapper.instance.normalizeList(newListItems, true)
            sentEidyaList.addAll(normalizeList)
            binding.sentEidyaRecyclerView.recycledViewPool.clear()
            adapter!!.notifyDataSetChanged()
        }
        // The tutorial button is shown only while the list is empty.
        binding.tutorialButton.visibility = if (sentEidyaList.size == 0) View.VISIBLE else View.GONE

        pageNumber++

        if (newListItems.size < pageSize || pageNumber == 0) {
            lastPageLoaded = true
        }
        loading = false
        showProgressMore(false)
    }

    /**
     * Routes a tapped item to one of three screens, each given the item as JSON.
     */
    override fun onItemClicked(eidyaItem: CollectEidyaDtoResponse) {
        // The status is resolved from the item's status and end time. A match with this config
        // string opens the cancelled screen.
        if (EidyaMapper.instance.resolveStatus(eidyaItem.status, eidyaItem.endAt) == StringTable.lookup(68906)) {
            getNavController().navigate(EidyaNavDirections.actionGlobalEidyaCancelledFragment(JsonUtils.toJson(eidyaItem), null, null))
        } else if (SessionManager.getInstance().profileNickname.isNullOrBlank().not()) {
            // With a nickname set, the fragment waits for the host activity's list data. It
            // navigates on each emission, passing both the item and the emitted value.
            getHostActivity().observeEidyaList(true).observe(viewLifecycleOwner, Observer<Any?> {
                getNavController().navigate(
                    EidyaNavDirectionsFactory
                        .create(JsonUtils.toJson(eidyaItem), JsonUtils.toJson(it))
                )
            })
        } else {
            // Without a nickname, the nickname screen opens first and receives the item.
            getNavController().navigate(
                EidyaNavDirections.actionGlobalEidyaSetNicknameFragment2(
                    JsonUtils.toJson(eidyaItem),
                    -1
                )
            )
        }
    }

    /**
     * Switches the adapter's highlight of the last row, which serves as the load-more indicator.
     * The cast assumes the adapter set in initViews.
     */
    fun showProgressMore(showProgress: Boolean) {
        val adapter = binding.sentEidyaRecyclerView.adapter as ReceivedEidyaAdapter
        adapter.setHighlightLast(showProgress)
    }

    override fun onRefresh() {
        reset()
        fetchFirstPage()
    }

    /**
     * Every resume, including a return from another screen, discards the list and loads again from
     * page 0.
     */
    override fun onResume() {
        super.onResume()
        reset()
        fetchFirstPage()
    }

    /**
     * Registering here, before onResume sends its request, ensures the response event reaches this
     * fragment.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    /**
     * After unregistering, responses that arrive are not delivered to this fragment.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }
}
