/*
 * Shows a damaged-card screen and, after the user confirms in a dialog, asks BrasafenCardService
 * to update the card setting. The result comes back later as a CardSettingUpdateEvent over
 * EventBus, not as a return value. onCreateView reads the account id and the JSON setting from the
 * arguments and fills the texts and image. It wires the button only when the setting parsed to
 * non-null. The fragment is registered only between onStart and onStop, so a result posted while
 * it is stopped does not reach onUpdateSettingEvent. On success it opens the card screen; on error
 * it posts an alert.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavOptions

import app.support.CardDirections
import app.support.CardSettingUpdateEvent
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.loadImage
import app.support.newFragmentHelper

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.UpdateBrasafenCardSetting

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDamagedCardBinding

class DamagedCardFragment : StcBaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_damaged_card
    private var binding: FragmentDamagedCardBinding by newFragmentHelper()
    /**
     * Parsed from the setting argument in onCreateView; its id is the card id sent in the update
     * request.
     */
    private var setting: BrasafenCardSetting? = null
    /**
     * Stays 0 until onCreateView copies it from the arguments, before any click can use it.
     */
    private var accountId: Int = 0

    /**
     * Title, description and button text are looked up through InitMessages by key, while the
     * image is loaded straight from the StringTable string.
     */
    private fun setImagesAndTexts() {
        binding.mainTitle.text = InitMessages.getInstance().getString(StringTable.get(42607))
        binding.desc.text = InitMessages.getInstance().getString(StringTable.get(42608))
        binding.button.text = InitMessages.getInstance().getString(StringTable.get(42609))
        binding.image.loadImage(StringTable.get(42611))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDamagedCardBinding.bind(view)
        val args =
            DamagedCardFragmentArgs.fromBundle(requireArguments())

        accountId = args.accountId
        setting = JsonUtils.fromJson(args.setting, BrasafenCardSetting::class.java)

        setImagesAndTexts()
        // With no parsed setting there is no card id to send, so the button gets no click listener
        // and does nothing.
        if (setting != null) {
            binding.button.setOnClickListener(ClickListenerWrapper {
                // Only the positive button acts: it shows progress and starts the update, and
                // onUpdateSettingEvent hides the progress when the event arrives. The negative
                // button has no handler.
                MaterialDialog.Builder(this.requireActivity())
                    .theme(Theme.LIGHT)
                    .titleColorRes(R.color.brick)
                    .positiveColorRes(R.color.black)
                    .title(getString(R.string.damaged_card_dialog_title))
                    .typeface(
                        ResourcesCompat.getFont(this.requireActivity(), R.font.gibson_book),
                        ResourcesCompat.getFont(this.requireActivity(), R.font.gibson_bold)
                    )
                    .content(getString(R.string.damaged_card_dialog_message))
                    .positiveText(getString(R.string.damaged_card_dialog_confirm))
                    .negativeText(R.string.damaged_card_dialog_cancel)
                    .onPositive { _, _ ->
                        showProgress(true)

                        // the card id comes from the parsed setting argument
                        BrasafenCardService.getInstance().updateCardSetting(
                            false,
                            accountId,
                            setting?.id.toString(),
                            UpdateBrasafenCardSetting()
                        )
                    }
                    .build().show()
            })
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events are delivered only while the
        // fragment is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateSettingEvent(event: CardSettingUpdateEvent) {
        // Progress is hidden on both outcomes, since either one ends the request started from the
        // dialog.
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            // popUpTo with inclusive false removes everything above
            // R.id.damagedCardPopUpDestination but keeps that destination, so back from the card
            // screen returns there and not to this screen.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.damagedCardPopUpDestination, false)
                .build()
            navController.navigate(
                CardDirections.cardDirections(
                    null,
                    false
                ),
                navOptions
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        // The page title is looked up through InitMessages by a StringTable key, the same way as
        // the body texts.
        setTitle(
            InitMessages.getInstance()
                .getString(StringTable.get(42617))
        )
    }
}
