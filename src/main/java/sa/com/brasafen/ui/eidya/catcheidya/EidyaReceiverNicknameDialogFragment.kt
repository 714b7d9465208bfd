/*
 * Shows a dialog where the user enters a nickname, prefilled with the nickname held in the
 * session. A valid, unchanged nickname skips the server and goes straight on. A changed one is
 * sent to ProfileService with a progress indicator shown. The result comes back as an EventBus
 * event, which is only received while the fragment is between onStart and onStop. Depending on the
 * navigation arguments, a successful save then opens a game, goes to a given destination or pops
 * back.
 */
package sa.com.brasafen.ui.eidya.catcheidya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.navArgs
import app.support.CardBackgrounds
import app.support.ClickListenerWrapper
import app.support.ConfigCache
import app.support.DrawableRes
import app.support.FunctionObserverAdapter2
import app.support.MainGraphDirections
import app.support.ProfileException
import app.support.ProfileService
import app.support.SessionManager
import app.support.StringTable
import app.support.hostActivity
import app.support.newFragmentHelper
import app.support.toJson
import io.swagger.client.model.UpdateProfileDto
import io.swagger.client.model.getStringConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentEidyaReciverNicknameDialogBinding

class EidyaReceiverNicknameDialogFragment : StcBaseDialogFragment() {

    private var binding by newFragmentHelper<FragmentEidyaReciverNicknameDialogBinding>()
    private val args: EidyaReceiverNicknameDialogFragmentArgs by navArgs()

    /**
     * Runs on every text change and changes only the continue button's background, so the button
     * still takes clicks when blank; checkFieldValidation is what actually blocks a blank
     * nickname.
     */
    private fun buttonValidate() {
        binding.apply {
            if (editTextNickname.getText().isNotBlank()) {
                continueButton.background =
                    AppCompatResources.getDrawable(requireContext(), CardBackgrounds.buttonEnabled)
            } else {
                continueButton.background =
                    AppCompatResources.getDrawable(requireContext(), DrawableRes.buttonDisabled)
            }
        }
    }

    /**
     * Clearing the error in the non-blank branch removes a message left over from an earlier
     * failed attempt.
     */
    private fun checkFieldValidation(): Boolean {
        var isValid = true
        binding.apply {
            if (editTextNickname.getText().isBlank()) {
                editTextNickname.setErrorMessage(
                    ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(29716)))
                isValid = false
            } else {
                editTextNickname.setErrorMessage(null)
            }
        }
        return isValid
    }

    /**
     * The games LiveData from the host activity is observed with the view lifecycle owner, so the
     * observer is dropped when the view is destroyed; the item and the games, serialized to JSON,
     * become the navigation arguments.
     */
    private fun navigateToGame(eidyaItem: String) {
        hostActivity.loadEidyaGames(true)
            .observe(viewLifecycleOwner, FunctionObserverAdapter2 { eidyaGames ->
                navController.navigate(
                    MainGraphDirections.actionNicknameToGame(
                        eidyaItem,
                        eidyaGames.toJson()
                    )
                )
            })
    }

    /**
     * Every label is read from the config cache, whose `!!` throws if the config has not been
     * loaded yet.
     */
    private fun setLabels() {
        binding.apply {
            textTitleNickname.text =
                ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(29723))
            editTextNickname.setHint(
                ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(29724)))
            continueButton.text =
                ConfigCache.getConfig()!!.getStringConfig(StringTable.decode(29725))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEidyaReciverNicknameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides the progress indicator before branching, so it clears for both failure and success;
     * the profile branch is reached only when the event's error is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameProfileUpdateResponseEvent(evt: ProfileException) {
        showProgress(false)
        evt.error?.run {
            postErrorTypeAlerterEvent(this)
        } ?: evt.profile?.run {
            // Targets are tried in order: a game when an item was passed, then nextDestination
            // unless it is -1, otherwise back to the previous screen.
            if (args.eidyaItem != null)
                navigateToGame(args.eidyaItem!!)
            else if (args.nextDestination != -1)
                navController.navigate(args.nextDestination)
            else
                navController.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops any response arriving once the fragment is no
        // longer started.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once, so the continue button can compare against the nickname as it was when
        // the view opened.
        val oldNickName = SessionManager.getInstance().profileNickname
        oldNickName?.run { binding.editTextNickname.setTextAndNotify(this) }

        // The listener is attached after the prefill, so the button's first look comes from the
        // buttonValidate call at the end of this method.
        binding.editTextNickname.setOnTextChangedListener { buttonValidate() }

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            if (checkFieldValidation()) {
                // An unchanged nickname needs no server round trip, so no progress indicator or
                // event is involved on this path.
                if (binding.editTextNickname.getText() == oldNickName) {
                    if (args.eidyaItem != null)
                        navigateToGame(args.eidyaItem!!)
                    else
                        dismiss()
                } else {
                    // The indicator stays up until onGameProfileUpdateResponseEvent hides it.
                    showProgress(true)
                    ProfileService.getInstance()
                        .updateProfile(UpdateProfileDto().nickName(binding.editTextNickname.getText()))
                }
            }
        })

        buttonValidate()
        setLabels()
    }
}
