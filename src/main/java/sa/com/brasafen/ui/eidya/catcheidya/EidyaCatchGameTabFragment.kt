/*
 * Hosts the catch-game screen: a toolbar, a start button and a two-tab pager, with navigation into
 * a game once an item's state is known. Pending work arrives three ways: two LiveData values in
 * AppConfig, each consumed once and reset to null, and a GameStatsException posted on EventBus.
 * Every path to a game runs through navigateToGameIfActive, which picks the destination from the
 * item's status and the user's nickname. EventBus delivery only happens between onStart and
 * onStop, so results that arrive while the fragment is stopped are not handled here.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.support.AppConfig
import app.support.ClickListenerWrapper
import app.support.ConfigCache
import app.support.CustomerStore
import app.support.EidyaApiClient
import app.support.EidyaCatchGameTabFragmentDirections
import app.support.EidyaDirectionsFactory
import app.support.EidyaNavDirectionsFactory
import app.support.EidyaMapper
import app.support.EidyaPagerAdapter
import app.support.GameStatsException
import app.support.JsonUtils
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.ThemeUtils
import app.support.hostActivity
import app.support.newFragmentHelper
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.getStringConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaCatchGameTabBinding
import sa.com.brasafen.databinding.LayoutMarketplaceTabBinding

class EidyaCatchGameTabFragment : StcBaseFragment() {

    private var binding: FragmentEidyaCatchGameTabBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = R.layout.fragment_eidya_catch_game_tab

    private val args by navArgs<EidyaCatchGameTabFragmentArgs>()

    /**
     * Runs on the main thread because it touches views and navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEidyaGameStateResponseEvent(collectEidyaGameStateEvent: GameStatsException) {

        // Clears the spinner shown by fetchGameDetails, whatever the outcome.
        showProgress(false)
        if (collectEidyaGameStateEvent.error == null) {
            // A result with neither an error nor a response is treated as a failure and shows the
            // default error text.
            if (collectEidyaGameStateEvent.response == null) {
                postErrorTypeAlerterEvent(getString(R.string.defaultError))
            }

            collectEidyaGameStateEvent.response?.let {
                navigateToGameIfActive(EidyaMapper.toDtoResponse(it))
            }
        } else {
            postErrorTypeAlerterEvent(collectEidyaGameStateEvent.error)
        }

    }

    /**
     * If the resolved status matches the decoded value, it opens the game with the item's JSON and
     * no leaderboard. Otherwise it either sends the user to set a nickname or first loads the
     * games list and passes it along.
     */
    private fun navigateToGameIfActive(eidyaItem: CollectEidyaDtoResponse) {
        if (EidyaMapper.resolveStatus(eidyaItem.status, eidyaItem.endAt) == StringTable.decode(32242)) {
            navController.navigate(
                EidyaNavDirectionsFactory.create(
                    JsonUtils.toJson(eidyaItem),
                    null
                )
            )
        } else {

            // Without a nickname the user has to set one first
            val customerNickname = CustomerStore.getInstance().getProfileNickname()
            if (customerNickname.isNullOrBlank()) {
                // A position of -1 is passed here, while the start button passes a destination id.
                // The item's JSON travels with it so the flow can continue after the nickname is
                // set.
                navController.navigate(
                    EidyaDirectionsFactory.createDirectionsWithPosition(
                        JsonUtils.toJson(eidyaItem),
                        -1
                    )
                )
                return
            }

            // The navigation waits for this LiveData to emit, and the observer is tied to the view
            // lifecycle so it stops when the view is destroyed.
            hostActivity.loadEidyaGames(true).observe(
                viewLifecycleOwner,
                Observer<Any?> { eidiyaLeaderTopList ->
                    showProgress(false)

                    navController.navigate(
                        EidyaNavDirectionsFactory.create(
                            JsonUtils.toJson(eidyaItem),
                            JsonUtils.toJson(eidiyaLeaderTopList)
                        )
                    )
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(32265)))
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setNavigationButtonClickListener {
            // Posts an empty result so a fragment-result listener for this key is notified before
            // the back stack pops. Passing false keeps eidyaCatchGameFragment on the stack.
            parentFragmentManager.setFragmentResult(StringTable.decode(32249), Bundle())
            navController.popBackStack(R.id.eidyaCatchGameFragment, false)
        }
        binding.startEidyaGameButton.text = ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(32266))
        binding.startEidyaGameButton.setOnClickListener(
            ClickListenerWrapper {
                val customerNickname = CustomerStore.getInstance().getProfileNickname()
                // With no nickname, the nickname screen gets no item and the catch-game
                // destination id. Otherwise it goes straight to the game.
                if (customerNickname.isNullOrBlank()) {
                    navController.navigate(
                        EidyaDirectionsFactory.createDirectionsWithPosition(
                            null,
                            R.id.catchEidyaGameFragment
                        )
                    )
                } else {
                    navController.navigate(
                        EidyaCatchGameTabFragmentDirections.actionToCatchGame()
                    )
                }
            }
        )
        populateTabsAndSetObserver()
    }

    private fun fetchGameDetails(catchEidiyaGameId: String?) {
        // A null id does nothing, so no spinner is left without a request.
        if (catchEidiyaGameId != null) {
            showProgress(true)
            EidyaApiClient.getInstance().updateToggle(catchEidiyaGameId, true)
        }
    }

    fun populateTabsAndSetObserver() {
        populateTabs()

        /**
         * Pending game id: fetch the game details for it, then clear it from the app state.
         */
        AppConfig.getInstance().getBalanceLive().observe(viewLifecycleOwner, Observer { data ->
            if ((data as String?)?.isNotBlank() == true) {
                fetchGameDetails(catchEidiyaGameId = data)
                AppConfig.getInstance().getBalanceLive().value = null
            }
        })

        /**
         * Pending collect eidya item: navigate to its game, then clear it from the app state.
         */
        AppConfig.getInstance().getStartLive().observe(viewLifecycleOwner, Observer { data ->
            if (data != null) {
                // The cast throws if the LiveData holds any other type.
                navigateToGameIfActive(data as CollectEidyaDtoResponse)
                AppConfig.getInstance().getStartLive().value = null
            }
        })
    }

    private fun populateTabs() {
        val tabs = binding.tabLayout
        val pager = binding.pager
        pager.offscreenPageLimit = 1
        // Uses childFragmentManager so the page fragments are nested in this fragment and share
        // its lifecycle.
        pager.adapter = EidyaPagerAdapter(childFragmentManager).apply { notifyDataSetChanged() }
        // setupWithViewPager builds the tabs from the adapter. The custom views must be set after
        // this, and the ?. skips any tab the adapter did not create.
        tabs.setupWithViewPager(pager)

        tabs.getTabAt(0)?.customView =
            prepareTabView(ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(32254)))
        tabs.getTabAt(1)?.customView =
            prepareTabView(ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(32255)))
    }

    private fun prepareTabView(
        title: String?,
    ): View {
        // Inflated with no parent. The tab layout attaches it when it is set as the customView.
        val binding = LayoutMarketplaceTabBinding.inflate(layoutInflater)
        binding.tabTitle.setTextColor(
            ThemeDrawables.colorStateFor(ThemeUtils.resolveThemeTextColor(requireContext()))
        )

        binding.tabTitle.text = title
        return binding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class instead of inflating the layout a second
        // time.
        binding = FragmentEidyaCatchGameTabBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering in onStop pairs with registering in onStart. This keeps each start/stop
        // cycle to a single registration.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
