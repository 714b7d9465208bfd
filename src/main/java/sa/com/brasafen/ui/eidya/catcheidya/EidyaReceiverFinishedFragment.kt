/*
 * Shows the finished state of a collected Eidya game to a receiver: the host's name and avatar,
 * the current user's collected amount, and the other players in a list. onViewCreated decodes
 * navigation-argument JSON. If the players decode, it maps them and calls populateStatsInfo
 * directly, with the owner as host. Otherwise it asks the view model to load stats by id, and the
 * observer on viewModel.collectResponse calls populateStatsInfo with no host. While started, the
 * fragment also receives GameStatsException events from EventBus and either raises an error alert
 * or passes a response to the view model.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.aHf

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.model.CollectEidyaDtoResponse
import io.swagger.client.model.CollectEidyaGameStatsPlayerResponse
import io.swagger.client.model.CollectEidyaGameStatsResponse
import io.swagger.client.model.Player
import io.swagger.client.model.getStringConfig
import io.swagger.client.model.getStringConfigWithPlaceholder

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentEidyaRecivierFinishedBinding

import app.support.AmountFormatter
import app.support.BindingDelegates
import app.support.ClickListenerWrapper
import app.support.ColorResolver
import app.support.ConfigCache
import app.support.CustomerStore
import app.support.DateHelper
import app.support.EidyaMapper
import app.support.GameStatsException
import app.support.ImageSaver
import app.support.Initials
import app.support.JsonUtils
import app.support.LambdaObserver5
import app.support.LayoutIds
import app.support.ParticipantsAdapter
import app.support.StringRes
import app.support.StringResIds
import app.support.ViewAlphaHelper
import app.support.loadImage

@AndroidEntryPoint
class EidyaReceiverFinishedFragment : Hilt_EidyaReceiverFinishedFragment() {
    /**
     * Injected by Hilt and used by shareScreenFun to save the captured bitmap.
     */
    @Inject lateinit var fileProvider: ImageSaver

    /**
     * Assigned only when a non-empty participant list arrives; until then it stays uninitialised.
     */
    private lateinit var participantsAdapter: ParticipantsAdapter
    /**
     * Set in onCreateView from the base class's inflated view, before onViewCreated or any
     * populate method reads it.
     */
    private var binding: FragmentEidyaRecivierFinishedBinding by BindingDelegates.newFragmentHelper(this)

    internal val viewModel: EidyaReceiverFinishedViewModel by viewModels()

    private val args: EidyaReceiverFinishedFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.eidyaReceiverFinished

    /**
     * The pair holds the display name first and an image URL second; an empty URL means initials
     * are drawn instead. Each getPrimaryConfig()!! throws NullPointerException if no primary
     * config is cached.
     */
    private fun bindHostNameRelatedData(nameImage: Pair<String, String>) {
        val hostName = nameImage.first

        binding.titleMessage.text = ConfigCache.getPrimaryConfig()!!.getStringConfigWithPlaceholder(
            aHf.a(66848),
            placeHolderValue = hostName
        )

        binding.thanksButton.text = ConfigCache.getPrimaryConfig()!!.getStringConfigWithPlaceholder(
            key = aHf.a(66849),
            placeHolderValue = hostName
        )

        binding.thanksButton.setOnClickListener(
            ClickListenerWrapper {
                shareScreenFun()
            }
        )

        setProfileImage(binding.profileImage, nameImage.first, nameImage.second)
    }

    private fun populateStatsInfo(
        contactNum: String,
        nickName: String,
        playerList: List<CollectEidyaGameStatsPlayerResponse>,
        host: Player?
    ) {
        // resolveName returns the name/image pair from the contact number, with the nickname as
        // fallback.
        bindHostNameRelatedData(EidyaMapper.resolveName(requireContext(), contactNum, nickName))
        // Everyone except the host is listed as a participant
        val list = ArrayList<CollectEidyaGameStatsPlayerResponse>()
        // With a null host, as on the view-model path, the comparison is against null, so only a
        // player whose id is null would be dropped.
        for (player: CollectEidyaGameStatsPlayerResponse in playerList) {
            if (player.id != host?.playerId) {
                list.add(player)
            }
        }

        binding.clContent.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // Runs after the header is bound, so its status branch can overwrite the title set in
        // bindHostNameRelatedData. It also renames the user's own entry before the adapter is
        // built at 111, so that row shows the config string.
        setMyCollectedAmount(playerList, host)
        // An empty list leaves any earlier adapter in place, but the content block is already
        // hidden by the line above.
        if (list.isNotEmpty()) {
            participantsAdapter = ParticipantsAdapter(list)
            binding.rvParticipants.adapter = participantsAdapter
            binding.rvParticipants.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap; Bitmap.createBitmap
     * throws IllegalArgumentException if the width or height is 0.
     */
    private fun screenShot(view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Matches the current user by profileId. If no entry matches or its amount is null, the amount
     * shown is 0.0 formatted with the currency string.
     */
    private fun setMyCollectedAmount(players: List<CollectEidyaGameStatsPlayerResponse>, host: Player?) {
        val response = players.firstOrNull {
            CustomerStore.instance.profileId == it.id
        }

        response?.nickName = ConfigCache.getPrimaryConfig()!!.getStringConfig(aHf.a(66861))
        binding.tvAmount.text = AmountFormatter.format(
            response?.amount?.toDouble() ?: 0.0,
            getString(StringRes.currency)
        )
        // On a status match, the host name is resolved again from the host's mobile number and
        // nickname. With a null host it falls back to a config string. The title is replaced, the
        // amount dimmed and the thanks button hidden.
        if (response?.status == aHf.a(66862)) {
            val hostName = EidyaMapper.resolveName(
                context = requireContext(),
                phoneNumber = host?.mobileNumber,
                fallback = host?.nickName ?: aHf.a(66864)
            ).first

            binding.titleMessage.text = ConfigCache.getPrimaryConfig()!!.getStringConfigWithPlaceholder(
                aHf.a(66865),
                placeHolderValue = hostName
            )

            ViewAlphaHelper.setViewDimmed(binding.tvAmount, true)
            binding.thanksButton.isVisible = false
        }
    }

    /**
     * A non-empty URL loads a circular image. Otherwise the initials are shown, and classify picks
     * their background colour. The cast throws ClassCastException if avatarBackground's background
     * is not a GradientDrawable.
     */
    private fun setProfileImage(profileImage: ImageView, contactName: String, imageUrl: String) {
        if (imageUrl.isNotEmpty()) {
            binding.avatarInitials.visibility = View.GONE
            profileImage.visibility = View.VISIBLE
            profileImage.loadImage(imageUrl, ImageShapes.CIRCLE)
        } else {
            binding.avatarInitials.visibility = View.VISIBLE
            profileImage.visibility = View.GONE
            val initials = Initials.initials(contactName)
            val pick: Int = Initials.classify(initials)
            val bg = binding.avatarBackground.background as GradientDrawable
            bg.setColor(ColorResolver.getColor(binding.avatarBackground.context, pick))
            binding.avatarInitials.text = initials
        }
    }

    /**
     * The saved file name is a config-key prefix followed by the formatted current date; the share
     * message comes from config.
     */
    private fun shareScreenFun() {
        val bitmap = screenShot(binding.shareView)
        if (bitmap != null) {
            fileProvider.saveBitmap(
                bitmap,
                aHf.a(66870) + DateHelper.formatCurrentDate(),
                message = ConfigCache.getPrimaryConfig()!!.getStringConfig(aHf.a(66871))
            )
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop. A non-null name is shown
     * as the error; otherwise a missing response raises the generic error. A present response goes
     * to the view model, which feeds the collectResponse observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEidyaGameStateResponseEvent(getAllQPayTransactionResponseEvent: GameStatsException) {
        if (getAllQPayTransactionResponseEvent.name != null) {
            postErrorTypeAlerterEvent(getAllQPayTransactionResponseEvent.name)
        } else {
            if (getAllQPayTransactionResponseEvent.response == null) {
                postErrorTypeAlerterEvent(getString(StringResIds.genericError))
            }

            getAllQPayTransactionResponseEvent.response?.let {
                viewModel.setCollectEidyaGameStatsResponse(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEidyaRecivierFinishedBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events arriving while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_EidyaReceiverFinishedFragment>.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showProgress(false)
        // Both navigation arguments are JSON strings; a null players result selects the network
        // path below.
        val collectResponse = JsonUtils.fromJson(args.collectEidyaDtoResponse, CollectEidyaDtoResponse::class.java)
        @Suppress("UNCHECKED_CAST")
        val players = JsonUtils.fromJsonList(args.players, Array<Player>::class.java) as List<Player>?

        if (players != null) {
            // The host is the first player flagged as owner, or null if none is.
            val host = players.firstOrNull { it.owner }
            val collectEidyaGameStatsPlayerResponses = EidyaMapper.toPlayerResponses(players)
            populateStatsInfo(collectResponse.sender, collectResponse.name, collectEidyaGameStatsPlayerResponses, host)
        } else {
            // The result arrives later through the collectResponse observer registered below.
            viewModel.loadCollectEidyaResponse(externalIdentifier = collectResponse.id)
        }

        // Setting the layout manager after populateStatsInfo may have attached an adapter still
        // works, because layout happens on a later pass. Disabling nested scrolling lets the list
        // scroll with its parent.
        binding.rvParticipants.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipants.isNestedScrollingEnabled = false
        val collectEidyaGameStatsResponse = viewModel.collectResponse
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; host is passed
        // as null here.
        collectEidyaGameStatsResponse.observe(
            viewLifecycleOwner,
            LambdaObserver5 { response: CollectEidyaGameStatsResponse ->
                populateStatsInfo(response.sender, response.name, response.players, null)
            }
        )

        binding.tvTitle.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(
            aHf.a(66880)
        )
        binding.continueButton.text = ConfigCache.getPrimaryConfig()!!.getStringConfig(
            key = aHf.a(66881)
        )
        binding.continueButton.setOnClickListener(
            ClickListenerWrapper {
                // Continue simply pops this screen off the navigation back stack.
                navController.popBackStack()
            }
        )
        // Runs every time the view is created, whichever data path was taken.
        CustomerStore.instance.setTransactionList(null)
        CustomerStore.instance.setOnboardingFlag(true)
    }
}
