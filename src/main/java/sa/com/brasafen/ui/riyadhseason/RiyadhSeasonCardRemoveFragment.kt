/*
 * Shows a dialog where the user confirms removing a card or pass, then asks EventPassService to
 * reset it. The pass arrives as JSON in the navigation arguments and is parsed in onCreateView;
 * its type decides whether "card" or "pass" wording goes into every label and button. The remove
 * button shows progress and calls resetPass, and the fragment listens on the EventBus for a
 * FlagError event only between onStart and onStop. On success it posts a fragment result and pops
 * back to the link screen; otherwise it shows an error alert.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.EventPassService
import app.support.FallbackStringRes
import app.support.FlagError
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.InitMessages
import app.support.StringDecoder
import app.support.StringRes
import app.support.ViewIds

import io.swagger.client.model.Pass

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardRemoveBinding

class RiyadhSeasonCardRemoveFragment : StcBaseDialogFragment() {

    private lateinit var labelManager: InitMessages
    private var binding by FragmentFactory.newFragmentHelper<FragmentRiyadhSeasonCardRemoveBinding>(this)
    private val args: RiyadhSeasonCardRemoveFragmentArgs by navArgs()
    /**
     * Set in onCreateView; onRemoveCardClicked reads its passId, so that method must not run
     * before the view is created.
     */
    private lateinit var eventPass: Pass
    private fun onRemoveCardClicked() {
        // Progress stays visible until onUnlinkCardResponseEvent hides it.
        showProgress(true)
        val service = EventPassService.getInstance()
        service.resetPass(eventPass.passId)
    }

    // The remove button is only enabled once both confirmation switches are on
    private fun onToggleChanged(notAbleToReactivateSwitchChecked: Boolean, cardFeeInfoSwitchChecked: Boolean) {
        binding.cancelButton.isEnabled = notAbleToReactivateSwitchChecked && cardFeeInfoSwitchChecked
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRiyadhSeasonCardRemoveBinding.inflate(inflater, container, false)

        eventPass = JsonUtils.fromJson(args.eventPass, Pass::class.java)

        var cardStr = getString(StringRes.card_label)

        // Any type other than CARD, including a null passType, gets the pass wording.
        if(eventPass.passType != Pass.PassTypeEnum.CARD){
            cardStr = getString(StringRes.pass_label)
        }


        labelManager = InitMessages.getInstance()
        binding.cancelCardTitle.text = getString(StringRes.cancel_card_title, cardStr)
        binding.cardCheckTextSecondText.text = getString(StringRes.card_check_second_text, cardStr)
        binding.cancelButton.text = getString(StringRes.cancel_button_text, cardStr)
        binding.cancelButton.setOnClickListener(ClickListenerWrapper {
            onRemoveCardClicked()
        })
        binding.keepCardButton.text = getString(StringRes.keep_card_button_text, cardStr)

        binding.keepCardButton.setOnClickListener(ClickListenerWrapper {
            dismissAllowingStateLoss()
        })
        // Each listener reads the other switch's current state, so the order of toggling doesn't
        // matter. For example, turning this switch on while the fee switch is off leaves the
        // button disabled.
        binding.notAbleToReactivateSwitch.setOnCheckedChangeListener { _, isChecked ->
            onToggleChanged(isChecked, binding.cardFeeInfoSwitch.isChecked)
        }
        binding.cardFeeInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            onToggleChanged(binding.notAbleToReactivateSwitch.isChecked, isChecked)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlinkCardResponseEvent(event: FlagError) {
        showProgress(false)
        // A message takes precedence over the flag, so an error text is shown even if flag is
        // true.
        if (event.message != null) {
            postErrorTypeAlerterEvent(event.message)
        } else {
            if (event.flag) {
                // The Bundle is empty, so the result only tells the parent that removal succeeded.
                parentFragmentManager.setFragmentResult(
                    StringDecoder.decode(62657),
                    Bundle()
                )
                // The second argument is false, so the link fragment itself stays on the back
                // stack as the visible screen.
                navController.popBackStack(ViewIds.riyadh_season_card_link_fragment, false)
            } else {
                // When flag is false and there is no message, the generic error text is shown
                // instead.
                postErrorTypeAlerterEvent(getString(FallbackStringRes.generic_error))
            }
        }
    }
}
