package sa.com.brasafen.ui.eidya.createeidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AccountHelper
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.ContactsRepository
import app.support.EidyaGameConfirmationFragmentDirections
import app.support.EidyaRepository
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ResponseError
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import io.swagger.client.model.EidyaDetailsResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaGameConfirmationBinding

/**
 * Confirmation screen of an Eidya game.
 *
 * User reviews all the details of the Eidya game
 * before continuing.
 *
 *
 * If the response is successful, an analytics event is submitted
 * and the flow continues to the next screen.
 * Otherwise prompts the user with alerts.
 */
class EidyaGameConfirmationFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_eidya_game_confirmation

    //region Variables
    /**
     * Arguments passed from other screen to using navArgs - Safe Arguments
     */
    private val args: EidyaGameConfirmationFragmentArgs by navArgs()
    private var binding: FragmentEidyaGameConfirmationBinding by newFragmentHelper()
    //endregion

    //region LifeCycle methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout from layoutResId; the binding only binds to that
        // view.
        binding = FragmentEidyaGameConfirmationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    /**
     * MAIN thread mode lets the handler touch views and navigate, whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEidyaDetailsResponseEvent(event: ResponseError) {
        /* Turns off the progress bar */
        showProgress(false)

        // Success is judged only by `successful` being non-null; any other response, including one
        // with neither field set, shows the error alert.
        if (event.successful != null) {
            /* Submit the analytics event */
            AnalyticsTracker.onRegistrationPhone().onEidyaGameboxCreated()
            /* The Call has been successfully made. Continue the flow. */
            this.getNavController().navigate(EidyaGameConfirmationFragmentDirections.placeEidyaOrderSurvey())
        } else {
            /* The call has failed. Prompt the user with an alert. */
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart/onStop, so responses posted while the screen is stopped
        // are not handled here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Set toolbar title */
        setTitle(StringRes.eidya_confirmation_title)

        /* Parse the Eidya details passed in the arguments */
        val eidyaDetailsResponse = JsonUtils.fromJson(args.eidyaDetailsResponse, EidyaDetailsResponse::class.java) as EidyaDetailsResponse
        // Any validity type other than HOURS, including null, is labelled as days.
        val validityTypeText = when (eidyaDetailsResponse.validityType) {
            EidyaDetailsResponse.ValidityTypeEnum.HOURS -> getString(StringRes.validity_hours)
            else -> getString(StringRes.validity_days)
        }

        binding.totalAmount.valueText = (eidyaDetailsResponse.totalEidyaAmount + StringTable.decode(38286) + getString(StringRes.currency_label))
        binding.eidyaName.valueText = (eidyaDetailsResponse.eidyaName)
        binding.messageValue.text = eidyaDetailsResponse.eidyaMessage
        binding.accountTextView.valueText = (AccountHelper.getAccountTitle(eidyaDetailsResponse.sourceAccount, activity))

        /* Take the user's contacts - map them to get their pretty names if they have any */
        val participates = ArrayList<String>()
        // A participant with no resolved display name is shown by its raw value, so every entry in
        // eidyaParticipants appears once, in order.
        for (item: String in eidyaDetailsResponse.eidyaParticipants) {
            participates.add(
                item
                    .let { ContactsRepository.resolve(requireContext()).getDisplayName(it) }
                    ?: item
            )
        }
        binding.participatesValue.text = participates.joinToString(StringTable.decode(38290)) { it.toString() }

        /* UI Set up : Continue button */
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            /* Shows a progress bar while processing the service call */
            showProgress(true)

            // The result arrives through onEidyaDetailsResponseEvent, not a return value, and the
            // progress bar stays visible until that event comes in.
            EidyaRepository.getInstance().saveDetails(eidyaDetailsResponse)
        })
    }
}
