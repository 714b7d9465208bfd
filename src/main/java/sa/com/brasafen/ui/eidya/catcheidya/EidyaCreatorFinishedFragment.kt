/*
 * Shows the creator a finished screen for an Eidya collect, with a header, labels from the cached
 * config, the other participants and a note on the remaining amount. Participants come from the
 * players navigation argument. When that argument is absent, they come from a request through the
 * view model. In that case a GameStatsException event, received while the fragment is started,
 * carries the stats response to the view model. The view model republishes it as collectResponse,
 * which the observer set in onViewCreated renders. Both buttons and the toolbar navigation leave
 * the screen.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.CollectEidyaGameStatsPlayerResponse
import io.swagger.client.model.CollectEidyaGameStatsResponse
import io.swagger.client.model.Player
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaCreatorFinishedBinding
import app.support.ClickListenerWrapper
import app.support.ConfigCache
import app.support.DrawableRes
import app.support.EidyaMapper
import app.support.FragmentFactory
import app.support.GameStatsException
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NavDirectionsFactory
import app.support.ParticipantsAdapter
import app.support.SessionManager
import app.support.StringResIds
import app.support.StringTable
import app.support.ValueCallbackObserver
import app.support.ViewIds

class EidyaCreatorFinishedFragment : StcBaseFragment() {

    private var binding: FragmentEidyaCreatorFinishedBinding by FragmentFactory.newFragmentHelper(this)
    private val args: EidyaCreatorFinishedFragmentArgs by navArgs()
    private val viewModel: EidyaCreatorFinishedViewModel by viewModels()
    private lateinit var participantsAdapter: ParticipantsAdapter

    override fun getLayoutResId() = LayoutIds.fragment_eidya_creator_finished

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding wraps the view returned by the base class rather than inflating its own, so
        // that view must match FragmentEidyaCreatorFinishedBinding.
        binding = FragmentEidyaCreatorFinishedBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so GameStatsException events posted while
        // the fragment is stopped are not delivered to this subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun loadParticipants(collectId: String) {
        viewModel.loadCollectResponse(collectId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEidyaGameStateResponseEvent(e: GameStatsException) {
        // A non-null error always wins. With no error, a missing response shows the generic error.
        // A present response goes to the view model instead of straight to the views, so it
        // reaches the collectResponse observer.
        if (e.error == null) {
            if (e.response == null) postErrorTypeAlerterEvent(getString(StringResIds.genericError))
            e.response?.let { viewModel.setCollectEidyaGameStatsResponse(it) }
        } else {
            postErrorTypeAlerterEvent(e.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showProgress(false)

        // The arguments carry JSON strings, and the DTO is read here only for its id on the
        // request path.
        val collectEidyaDtoResponse = JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)

        // Without players passed in the arguments, the participants are requested by the collect id
        val players = JsonUtils.fromJsonList(args.players, Array<Player>::class.java) as List<Player>?
        if (players == null) loadParticipants(collectEidyaDtoResponse.id)
        else {
            // Argument players are mapped to the same response type that the request path yields,
            // so populatePlayerList serves both paths.
            val playerList: List<CollectEidyaGameStatsPlayerResponse> = EidyaMapper.toPlayerResponses(players)
            populatePlayerList(playerList)
        }
        binding.rvParticipants.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipants.isNestedScrollingEnabled = false
        // Replaces the list and the note with the response's values, overriding the amount from
        // the arguments that setLabels showed. LiveData hands its last value to a new observer, so
        // a recreated view shows it again without a new request.
        viewModel.collectResponse.observe(
            viewLifecycleOwner,
            ValueCallbackObserver<CollectEidyaGameStatsResponse> {
                populatePlayerList(it.players)
                setRemainingAmountNote(it.remainingAmount)
            }
        )

        binding.secondaryButton.setOnClickListener(ClickListenerWrapper { navController.navigate(NavDirectionsFactory.actionOnly()) })

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // With inclusive set to false, the target destination stays on the stack and becomes
            // the visible screen; the toolbar navigation button does the same.
            navController.popBackStack(ViewIds.popUpTarget, false)
        })

        setNavigationButtonClickListener {
            navController.popBackStack(ViewIds.popUpTarget, false)
        }
        setLabels()

        // Runs on every view creation, including after recreation.
        SessionManager.getInstance().setTransactionList(null)
        SessionManager.getInstance().setOnboardingFlag(true)
    }

    // Shows every participant except the current user
    private fun populatePlayerList(playerList: List<CollectEidyaGameStatsPlayerResponse>) {
        val newList = ArrayList<CollectEidyaGameStatsPlayerResponse>()
        for (player in playerList) {
            if (player.id != SessionManager.getInstance().profileId) newList.add(player)
        }
        // For example, three players, one of whom matches profileId, give two rows. A list holding
        // only the current user hides the content block and leaves any earlier adapter in place.
        binding.clContent.visibility = if (newList.isNotEmpty()) View.VISIBLE else View.GONE
        if (newList.isNotEmpty()) {
            participantsAdapter = ParticipantsAdapter(newList)
            binding.rvParticipants.adapter = participantsAdapter
            binding.rvParticipants.adapter?.notifyDataSetChanged()
        }
    }

    private fun setLabels() {
        // Throws NullPointerException if the config cache is empty, so the config must be loaded
        // before this screen opens.
        val config = ConfigCache.getConfig()!!

        binding.title.text = config.getStringConfig(StringTable.get(3842))
        binding.tvTitle.text = config.getStringConfig(StringTable.get(3843))
        // The placeholder shows both when the configured URL is null (fallback) and when loading
        // fails (error).
        Glide.with(requireContext())
            .load(config.getStringConfig(StringTable.get(3844)))
            .fallback(DrawableRes.headerImagePlaceholder)
            .error(DrawableRes.headerImagePlaceholder)
            .into(binding.headerImage)

        binding.continueButton.text = config.getStringConfig(StringTable.get(3845))
        binding.secondaryButton.text = config.getStringConfig(StringTable.get(3846))

        // Sets the initial note from the arguments; a later collectResponse overwrites it.
        setRemainingAmountNote(args.remainingAmount)
    }

    private fun setRemainingAmountNote(remainingAmount: String?) {
        // A null amount leaves the current text untouched, so an earlier note stays visible.
        remainingAmount?.let {
            val config = ConfigCache.getConfig()!!
            binding.remainingAmountMessage.text = config.getStringConfigWithPlaceholder(StringTable.get(3847), remainingAmount)
        }
    }
}
