/*
 * Shows a non-fullscreen dialog that confirms cancelling a card. It reads the account id and a
 * JSON card setting from navigation arguments and fills its texts through the InitMessages label
 * lookup. The cancel button is enabled only while both acknowledgement switches are on. Tapping it
 * shows progress and asks BrasafenCardService to terminate the card. The outcome arrives later as
 * a TerminateCardResponse on the EventBus, which this fragment receives only between onStart and
 * onStop. On success it may track an analytics event, then navigates to a destination built from
 * the serialized result.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.InitMessages
import app.support.AnalyticsTracker
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.TerminateCardResponse
import app.support.TokenFactory
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.BrasafenCardTerminateRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentBrasaFenCardCancelBinding

class BrasaFenCardCancelFragment : StcBaseDialogFragment() {

    private val args: BrasaFenCardCancelFragmentArgs by navArgs()
    private var binding: FragmentBrasaFenCardCancelBinding by FragmentFactory.newFragmentHelper(this)
    /**
     * Stays -1 until onCreateView copies the id from the arguments.
     */
    private var accountId = -1
    /**
     * Parsed in onCreateView and read by onTerminateEvent. Registration happens in onStart, after
     * onCreateView, so it is initialized before any event can arrive.
     */
    private lateinit var setting: BrasafenCardSetting
    private lateinit var labelManager: InitMessages

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrasaFenCardCancelBinding.inflate(inflater, container, false)
        setting = JsonUtils.fromJson(args.setting, BrasafenCardSetting::class.java)
        accountId = args.accountId
        labelManager = InitMessages.getInstance()

        binding.cancelCardTitle.text = labelManager.getString(StringTable.get(73611))
        binding.cancelCardDescription.text = labelManager.getString(StringTable.get(73612))
        binding.notAbleToReactivateText.text = labelManager.getString(StringTable.get(73613))
        binding.cardFeeInfoText.text = labelManager.getString(StringTable.get(73614))
        binding.cancelButton.text = labelManager.getString(StringTable.get(73615))

        binding.cancelButton.setOnClickListener(ClickListenerWrapper {
           cancelCard()
        })
        binding.keepCardButton.setOnClickListener(ClickListenerWrapper {
            // dismissAllowingStateLoss closes the dialog even if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        })
        // Each switch passes its own new state together with the other switch's current state. For
        // example, with reactivation on and fee info off the button is disabled, and with both on
        // it is enabled.
        binding.notAbleToReactivateSwitch.setOnCheckedChangeListener { _, isChecked ->
            onToggleChanged(isChecked , binding.cardFeeInfoSwitch.isChecked)
        }
        binding.cardFeeInfoSwitch.setOnCheckedChangeListener { _, isChecked ->
            onToggleChanged(binding.notAbleToReactivateSwitch.isChecked , isChecked)
        }
        return binding.root
    }

    private fun cancelCard() {
        // Progress stays visible until onTerminateEvent hides it.
        showProgress(true)
        val requestBody = BrasafenCardTerminateRequest().reason(StringTable.get(73604))
        // No value from this call is used here; the outcome comes back as a TerminateCardResponse
        // event.
        BrasafenCardService.getInstance()
            .terminateCard(accountId, requestBody)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so this fragment receives events
        // only while started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Delivered on the main thread, so the handler can touch views and navigation directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTerminateEvent(event: TerminateCardResponse) {
        dismiss()
        showProgress(false)
        // Further work happens only when the error message is null or empty; otherwise the dialog
        // is just dismissed.
        if (event.errorMessage.isNullOrEmpty()) {
            // Analytics tracking is skipped when the setting has no adjust token.
            if(!TextUtils.isEmpty(setting.adjustToken))
                AnalyticsTracker.getInstance().trackAdjustWithPartner(setting.adjustToken, setting.adjustEventName)
            // TokenFactory.create turns the result's JSON into the navigation target.
            navController.navigate(
                TokenFactory.create(JsonUtils.toJson(event.result))
            )
        }
    }

    private fun onToggleChanged(notAbleToReactivateSwitchChecked: Boolean, cardFeeInfoSwitchChecked: Boolean) {
        binding.cancelButton.isEnabled = notAbleToReactivateSwitchChecked && cardFeeInfoSwitchChecked
    }
}
