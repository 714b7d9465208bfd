/*
 * Shows an event pass whose details arrive as JSON in the navigation args, and lets the user
 * create or link the card. Calls to EventPassService return nothing directly. Their results come
 * back as EventBus events, which this fragment receives on the main thread only between onStart
 * and onStop. The card-type request starts when the view is created, and its reply replaces the
 * card image. The continue button checks the name and the terms switch before calling createCard.
 * A successful creation with pass details then navigates to the pass details screen, passing them
 * as JSON.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import app.support.ClickListenerWrapper
import app.support.CreateEventPassException
import app.support.DrawableRes
import app.support.EventPassInfo
import app.support.EventPassService
import app.support.EventPassTypeException
import app.support.JsonUtils
import app.support.LambdaObserver
import app.support.LayoutIds
import app.support.OpenTermsAndConditionsEvent
import app.support.PassDetailsDirections
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.TermsApprovedEvent
import app.support.hostActivity
import app.support.newFragmentHelper

import io.swagger.client.model.CreateEventPassRequest
import io.swagger.client.model.Customer
import io.swagger.client.model.CreateEventPassResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardDetailBinding

class RiyadhSeasonCardDetailFragment :StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_riyadh_season_card_detail
    private var binding by newFragmentHelper<FragmentRiyadhSeasonCardDetailBinding>()
    private val args: RiyadhSeasonCardDetailFragmentArgs by navArgs()
    /**
     * Decoded in onCreate. onCreateView, onViewCreated and createCard all read it afterwards, so
     * it must be set before them.
     */
    private lateinit var eventCardTO: EventPassInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventCardTO = JsonUtils.fromJson(args.eventCardTO, EventPassInfo::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(
            inflater,
            container,
            savedInstanceState,
        )
        showProgress(false)
        binding = FragmentRiyadhSeasonCardDetailBinding.bind(view)
        // Turns the progress indicator back on. The reply arrives later in
        // onRiyadhSeasonGetCardTypeResponseEvent, which hides it again.
        getCardType() // get card image & details
        return binding.root
    }

    /**
     * Handles the reply to createCard. An errorMessage is shown as an alert and wins over
     * everything else. A SUCCESS status with passDetails navigates on, while SUCCESS without
     * details does nothing. Any other status shows the create_card_failed text, and a null
     * response does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonCreateCardResponseEvent(event: CreateEventPassException) {
        showProgress(false)
        event.errorMessage?.let {
            postErrorTypeAlerterEvent(it)
        } ?: run {
            event.response?.let {
                if (it.createPassStatus == CreateEventPassResponse.CreatePassStatusEnum.SUCCESS) {
                    // Open Created Event Card Details screen
                    it.passDetails?.let {
                        navController.navigate(PassDetailsDirections.create(JsonUtils.toJson(it)))
                    }}
                else
                    postErrorTypeAlerterEvent(getString(StringResIds.create_card_failed))
            }
        }
    }

    private fun getCardType() {
        showProgress(true)
        // Sends subtitle, title and eventId to createPassType. No result is returned here.
        EventPassService.getInstance().createPassType(eventCardTO.subtitle, eventCardTO.title, eventCardTO.response.eventId)
    }

    /**
     * An errorMessage is dropped without any alert. Otherwise the pass type's imageUrl is loaded
     * into cardImage. card_placeholder is used both when the URL is null (fallback) and when
     * loading fails (error).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonGetCardTypeResponseEvent(event: EventPassTypeException) {

        showProgress(false)
        event.errorMessage?.let {
        } ?: run {
            event.eventPassType?.let {
                Glide.with(requireContext()).load(it.imageUrl).fallback(DrawableRes.card_placeholder).error(DrawableRes.card_placeholder).into(binding.cardImage)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means replies posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onTermsApproved(event: TermsApprovedEvent?){
        // Only ticks the switch. The continue button reads this switch before it allows
        // createCard.
        binding.termsAndConditionsSwitch.isChecked=true;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(eventCardTO.response.header)
        showNavigationIcon(true, NavIcon.BACK)

        Glide.with(requireContext()).load(eventCardTO.response.imageUrl).into(binding.cardImage)
        hostActivity.customerLiveData().observe(viewLifecycleOwner, LambdaObserver{(it as Customer?)?.run {
            // The shown name is firstName, then a separator string from StringTable, then
            // lastName. A null customer leaves the text as it is.
            binding.nameOnCard.text = "$firstName${StringTable.get(33571)}$lastName"
        }})


        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // The name is checked before the terms switch, so an empty name is reported even when
            // the terms are also unaccepted.
            if (binding.nameOnCard.text.isEmpty()) {
                postErrorTypeAlerterEvent(getString(StringRes.name_on_card_required))
                return@ClickListenerWrapper
            }
            if (!binding.termsAndConditionsSwitch.isChecked) {
                postErrorTypeAlerterEvent(getString(StringRes.terms_not_accepted))
                return@ClickListenerWrapper
            }
            createCard()
        })


        binding.termsAndConditionsText.setOnClickListener(ClickListenerWrapper{
            // With an empty or null URL, a tap does nothing.
            if(!TextUtils.isEmpty(eventCardTO.response.termsAndConditionsUrl))
                EventBus.getDefault().post(OpenTermsAndConditionsEvent( eventCardTO.response.termsAndConditionsUrl))
        })

    }

    private fun createCard() {
        val eventCardTO = this.eventCardTO
        showProgress(true)
        // isSelected true sends LINKCARD and false sends NEWCARD. The name is sent as the text
        // currently in nameOnCard. The reply arrives in onRiyadhSeasonCreateCardResponseEvent.
        EventPassService.getInstance().createPass(eventCardTO.subtitle, eventCardTO.title ,if(eventCardTO.isSelected){CreateEventPassRequest.PassCreationCommandEnum.LINKCARD}else{CreateEventPassRequest.PassCreationCommandEnum.NEWCARD}, eventCardTO.response.eventId, binding.nameOnCard.text )
    }
}
