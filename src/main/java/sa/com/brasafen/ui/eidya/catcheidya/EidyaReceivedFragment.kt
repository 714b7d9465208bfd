/*
 * Shows a paged list of received eidya entries with a total-earned summary that can be saved as an
 * image. Each onResume and each swipe refresh clears the list and requests page 0 from
 * EidyaApiClient. Results come back as CollectEidyaResult events on the main thread while the
 * fragment is between onStart and onStop. Scrolling to within 600 pixels of the bottom of the
 * NestedScrollView asks for the next page, guarded by the loading and lastPageLoaded flags.
 * Tapping an entry picks one of three navigation targets from its status and the profile nickname.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AmountFormatter
import app.support.ConfigCache
import app.support.DateHelper
import app.support.DrawableRes
import app.support.EidyaApiClient
import app.support.EidyaDirectionsFactory
import app.support.EidyaMapper
import app.support.EidyaNavDirectionsFactory
import app.support.FallbackStringRes
import app.support.ImageSaver
import app.support.EidyaItemClickListener
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ReceivedEidyaAdapter
import app.support.CollectEidyaResult
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.getHostActivity
import app.support.newFragmentHelper
import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.getStringConfig
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.databinding.FragmentReceivedEidyaBinding

@AndroidEntryPoint
class EidyaReceivedFragment : Hilt_EidyaReceivedFragment(), EidyaItemClickListener, SwipeRefreshLayout.OnRefreshListener {
  @Inject
  lateinit var fileProvider: ImageSaver

  private var binding: FragmentReceivedEidyaBinding by newFragmentHelper()
  private var adapter: ReceivedEidyaAdapter? = null
  /**
   * Backing list handed to the adapter by reference; it is changed in place, so each change must
   * be followed by notifyDataSetChanged.
   */
  private val receivedEidyaList: ArrayList<CollectEidyaDtoResponse> = arrayListOf()
  /**
   * True while a history request is in flight; set by reset and by the scroll listener, and
   * cleared only when a response event is handled, so it blocks duplicate page requests.
   */
  private var loading = false
  private lateinit var layoutManager: LinearLayoutManager
  /**
   * Set once a page returns fewer than pageSize items; stops further load-more requests until
   * reset.
   */
  private var lastPageLoaded = false

  /**
   * Index of the next page to request; starts at 0 and is incremented after each successful
   * response, so it is 1 once the first page has arrived.
   */
  private var pageNumber = 0 // for load more
  private var pageSize = 20 // for load more

  override fun getLayoutResId() = LayoutIds.fragment_received_eidya

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    binding = FragmentReceivedEidyaBinding.bind(view)
    return view
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    hideToolbar()

    initViews()

    binding.shareButton.apply {
      // Labels come from the cached primary config, which is dereferenced with !! and so must
      // already be loaded when the view is created.
      text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.decode(78091))
      setOnClickListener {
        shareScreenFun()
      }
    }

    binding.noDataMessage.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.decode(78092))
  }

  private fun shareScreenFun() {
    // Captures the summary view as currently drawn and saves it under a name built from a fixed
    // prefix and today's formatted date.
    val bitmap = screenShot(binding.collectedEidyaSummery)
    bitmap?.let { collectedEidyaItem ->
      val date = DateHelper.instance.formatCurrentDate()
      fileProvider.save(collectedEidyaItem, StringTable.decode(78079) + date)
    }
  }

  private fun initViews() {
    binding.swipeRefresh.setOnRefreshListener(this)
    adapter = ReceivedEidyaAdapter(receivedEidyaList, this)
    binding.receivedEidyaRecyclerView.adapter = adapter
    binding.receivedEidyaRecyclerView.itemAnimator = DefaultItemAnimator()

    // Pagination
    layoutManager = LinearLayoutManager(requireContext())
    binding.receivedEidyaRecyclerView.layoutManager = layoutManager

    val nestedScrollView = binding.nestedScrollView
    // Fires on every scroll change; the distance is the bottom of the last child minus the visible
    // bottom edge. For example, content bottom 3000, height 1800 and scrollY 700 give 500, which
    // is under 600 and triggers a request.
    nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
      // Checking if scroll at bottom
      if (((nestedScrollView.getChildAt(nestedScrollView.childCount - 1).bottom) - (nestedScrollView.height + nestedScrollView.scrollY)) < 600) {
        // pageNumber != 0 keeps load-more from firing before the first page has arrived, since
        // that first request is made by fetchFirstPage.
        if (!loading && !lastPageLoaded && pageNumber != 0) {
          showProgressMore(true)
          loading = true
          EidyaApiClient.getInstance().fetchHistory(pageNumber, pageSize)
        }
      }
    })
    setViewLabels()
  }

  private fun screenShot(view: View): Bitmap? {
    // The bitmap matches the view's current laid-out size, and draw renders the view into it
    // without showing it anywhere.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
  }

  private fun setViewLabels() {
    binding.collectedTitle.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.decode(78076))
    Glide.with(requireContext())
      .load(ConfigCache.getPrimaryConfig()!!.getStringConfig(StringTable.decode(78077)))
      .fallback(DrawableRes.money_placeholder) // fallback if null
      .error(DrawableRes.money_placeholder) // fallback if error loading
      .into(binding.moneyImage)
  }

  override fun onItemClicked(eidyaItem: CollectEidyaDtoResponse) {
    // Entries whose resolved status matches one specific configured string open the eidya screen
    // with no extra data and stop here.
    if (EidyaMapper.instance.resolveStatus(eidyaItem.status, eidyaItem.endAt) == StringTable.decode(78084)) {
      val action = EidyaDirectionsFactory.createDirections(JsonUtils.toJson(eidyaItem), null)
      navController.navigate(action)
      return
    }

    val profileNickName = SessionManager.getInstance().getProfileNickname()

    // Without a nickname the entry is opened with position -1; with one, the host activity's
    // merchant list is loaded first and passed along as JSON, navigating each time that LiveData
    // emits.
    if (profileNickName.isNullOrBlank()) {
      val action = EidyaDirectionsFactory.createDirectionsWithPosition(JsonUtils.toJson(eidyaItem), -1)
      navController.navigate(action)
    } else {
      getHostActivity()
        .loadMerchants(true)
        .observe(viewLifecycleOwner) { list ->
          val action = EidyaNavDirectionsFactory.create(JsonUtils.toJson(eidyaItem), JsonUtils.toJson(list))
          navController.navigate(action)
        }
    }
  }

  /**
   * Handles the received eidya list response.
   * @see CollectEidyaResult a response event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceivedEidyaResponseEvent(ra: CollectEidyaResult) {
    // Both progress indicators are cleared for success and error alike.
    showProgress(false)
    binding.swipeRefresh.isRefreshing = false

    // On error addListItems is skipped, so pageNumber stays as it was; `loading` is cleared so
    // scrolling can request the same page again.
    if (ra.name == null) {
      val response = ra.response
      // The total earned is replaced by each page's value rather than summed across pages.
      binding.totalEidyaTextView.text = AmountFormatter.format(response.totalEarned.toDouble(), getString(StringRes.currency))

      addListItems(response.content)

      handleVisibility()
    } else {
      val error = ra.name
      loading = false
      showProgressMore(false)
      // An empty error text falls back to the general error string.
      postErrorTypeAlerterEvent(error.ifEmpty { getString(FallbackStringRes.general_error) })
    }
  }

  override fun onStart() {
    super.onStart()
    // Registration is paired with unregister in onStop, so responses are only handled while the
    // fragment is started.
    EventBus.getDefault().register(this)
  }

  override fun onResume() {
    super.onResume()
    // Resuming always reloads from the first page, discarding what was shown.
    reset()
    fetchFirstPage()
  }

  override fun onRefresh() {
    reset()
    fetchFirstPage()
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  /**
   * reset pagination params
   */
  private fun reset() {
    lastPageLoaded = false
    // loading is set to true here so the scroll listener cannot start a page request while the
    // first page is pending.
    loading = true
    pageNumber = 0
    receivedEidyaList.clear()
    adapter!!.notifyDataSetChanged()
  }

  private fun fetchFirstPage() {
    showProgress(true)
    EidyaApiClient.getInstance().fetchHistory(pageNumber, pageSize)
  }

  private fun handleVisibility() {
    if (CollectionUtils.isEmpty(receivedEidyaList)) {
      showEmptyIncomingBoards()
    } else {
      showIncomingBoards()
    }
  }

  private fun addListItems(list: List<CollectEidyaDtoResponse>) {
    if (list.isNotEmpty()) {
      val listItems = EidyaMapper.instance.normalizeList(list, false)
      receivedEidyaList.addAll(listItems)
      // Dropping pooled view holders makes the adapter create fresh rows instead of reusing cached
      // ones.
      binding.receivedEidyaRecyclerView.recycledViewPool.clear()
      adapter!!.notifyDataSetChanged()
    }

    // pageNumber advances even for an empty page.
    pageNumber++

    if (list.size < pageSize || pageNumber == 0) {
      lastPageLoaded = true
    }

    loading = false
    showProgressMore(false)
  }

  private fun showProgressMore(showProgress: Boolean) {
    (binding.receivedEidyaRecyclerView.adapter as ReceivedEidyaAdapter).setHighlightLast(showProgress)
  }

  private fun showEmptyIncomingBoards() {
    binding.noDataLayout.visibility = View.VISIBLE
    binding.receivedEidyaRecyclerView.visibility = View.GONE
    // The summary stays visible whether or not the list is empty.
    binding.collectedEidyaSummery.visibility = View.VISIBLE
  }

  private fun showIncomingBoards() {
    binding.receivedEidyaRecyclerView.visibility = View.VISIBLE
    binding.noDataLayout.visibility = View.GONE
    binding.collectedEidyaSummery.visibility = View.VISIBLE
  }
}
