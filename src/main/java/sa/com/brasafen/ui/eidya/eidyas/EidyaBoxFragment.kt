/*
 * Shows the user's eidyas in a list, or an intro panel when there are none. Loading is
 * asynchronous: fetchMyBoards asks EidyaRepository for status, and the answer comes back as a
 * ResponseException posted on the default EventBus. That event is handled on the main thread. The
 * fragment is registered only between onStart and onStop, and the subscriber is not sticky, so
 * events posted while it is stopped are not delivered here. Tapping a row opens the details screen
 * with that item passed as JSON.
 */
package sa.com.brasafen.ui.eidya.eidyas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ContactClickListener
import app.support.EidyaBoxFragmentDirections
import app.support.EidyaListAdapter
import app.support.EidyaRepository
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ResponseException
import io.swagger.client.model.EidyaObject
import io.swagger.client.model.MyEidyasResponseObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaBoxBinding
import sa.com.brasafen.ui.tutorialviewpager.TutorialBottomSheetFragment
import sa.com.brasafen.ui.tutorialviewpager.TutorialTypes

class EidyaBoxFragment : StcBaseFragment(), ContactClickListener {
    private var binding: FragmentEidyaBoxBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Assigned in onViewCreated, which runs before onStart registers the subscriber, so the event
     * handler never sees it uninitialised.
     */
    private lateinit var adapter: EidyaListAdapter
    override fun getLayoutResId() : Int = LayoutIds.fragment_eidya_box

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! assumes the base class has already inflated a view, and the binding wraps that
        // view rather than inflating a second one.
        binding = FragmentEidyaBoxBinding.bind(super.onCreateView(inflater, container, savedInstanceState)!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        initAdapter()

        binding.seeHowToPlay.setOnClickListener {
            val fragment = TutorialBottomSheetFragment.newInstance(TutorialTypes.EIDYA_GAME)
            fragment.show(childFragmentManager, fragment.tag)
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The swipe spinner is cleared at once and the fragment's own progress indicator is
            // shown instead, until the response event turns it off.
            showProgress(true)
            binding.swipeRefresh.isRefreshing = false
            fetchMyBoards()
        }
    }

    private fun initAdapter() {
        // Starts empty and is filled through setEidyas once a response arrives.
        adapter = EidyaListAdapter(ArrayList(), this)
        binding.eidyaRecyclerView.adapter = adapter
        binding.eidyaRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the list reloads after returning from the details screen.
        fetchMyBoards()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // The result arrives through onEidyaIncomingBoardResponseEvent
    private fun fetchMyBoards() {
        showProgress(true)
        EidyaRepository.getInstance().fetchStatus()
    }

    /**
     * Takes one of three paths: no response shows an error alert built from event.error; a null or
     * empty list hides the list and shows the intro views; otherwise the intro is hidden and the
     * adapter receives the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaIncomingBoardResponseEvent(event: ResponseException) {
        showProgress(false)

        val eidyasResponse: MyEidyasResponseObject? = event.response
        if (eidyasResponse != null) {
            if (eidyasResponse.eidyaList != null && eidyasResponse.eidyaList.isNotEmpty()) {
                hideEmptyViews()
                binding.eidyaRecyclerView.visibility = View.VISIBLE
                adapter.setEidyas(eidyasResponse.eidyaList)
            } else {
                binding.eidyaRecyclerView.visibility = View.GONE
                showEmptyEidyaViews()
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onContactClicked(eidya: EidyaObject) {
        // The whole item is serialised to a JSON string as the navigation argument, so the details
        // screen must parse it back.
        getNavController().navigate(
            EidyaBoxFragmentDirections.actionEidyasToEidyaDetails(
                JsonUtils.toJson(eidya)
            )
        )
    }

    private fun showEmptyEidyaViews() {
        binding.eidyaBoxIntroImageView.visibility = View.VISIBLE
        binding.eidyaGameBoxTitle.visibility = View.VISIBLE
        binding.eidyaGameBoxDescription.visibility = View.VISIBLE
    }

    private fun hideEmptyViews() {
        binding.eidyaBoxIntroImageView.visibility = View.GONE
        binding.eidyaGameBoxTitle.visibility = View.GONE
        binding.eidyaGameBoxDescription.visibility = View.GONE
    }
}
