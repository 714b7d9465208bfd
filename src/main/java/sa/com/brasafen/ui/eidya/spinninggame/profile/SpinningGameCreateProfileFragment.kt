/*
 * Lets a player enter a nickname and pick an avatar emoji for a spinning-game profile, with the
 * view model holding the state. Profile states from the view model fill the nickname field and
 * avatar, and they toggle a progress indicator. Tapping the avatar opens an options dialog,
 * loading the initial options first if the view model reports none. The chosen emoji code comes
 * back as a fragment result and is sent to the view model together with the current nickname. The
 * continue button submits the trimmed nickname, and update results go to a
 * SpinningGameProfileCollector that is given this fragment.
 */
package sa.com.brasafen.ui.eidya.spinninggame.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.support.aHf
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.spinninggame.PlayerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentEidyaCreateProfileBinding
import app.support.CenteredTextView
import app.support.ClickListenerWrapper
import app.support.StcErrorMapper
import app.support.EidyaCreateProfileFragmentDirections
import app.support.GsonHelper
import app.support.SpinningGameProfileCollector
import app.support.collectViewFlow

@AndroidEntryPoint
class SpinningGameCreateProfileFragment : Hilt_SpinningGameCreateProfileFragment() {

    internal val viewModel: EidyaCreateProfileViewModel by viewModels()

    /**
     * Kept so that each avatar tap cancels the previous options collector before starting a new
     * one, rather than stacking collectors that could each open the dialog.
     */
    private var initialEmojiOptionsJob: Job? = null

    private var _binding: FragmentEidyaCreateProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.fragment_eidya_create_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view that the superclass inflates from getLayoutResId, rather than
        // inflating the layout here.
        _binding = FragmentEidyaCreateProfileBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes when the soft keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setTitle(getString(R.string.spinning_game_create_profile_title))
        binding.initView()
        observePlayerProfileScreen()
        observeProfileUpdateState()
        listenToFragmentResult()
    }

    private fun FragmentEidyaCreateProfileBinding.initView() {
        avatarCardView.setOnClickListener(ClickListenerWrapper { onAvatarClick() })
        continueButton.setOnClickListener(ClickListenerWrapper { updateProfileInfo() })
        // The text is trimmed first, so "  ab " becomes "ab" (length 2) and leaves the button
        // disabled.
        nicknameInputView.setOnTextChangedListener { enableContinueButton(it.trim()) }
    }

    private fun FragmentEidyaCreateProfileBinding.enableContinueButton(nikName: String) {
        this.continueButton.isEnabled = nikName.length >= 3
    }

    private fun updateProfileInfo() {
        viewModel.updateProfileInfo(binding.nicknameInputView.text.trim())
    }

    private fun onAvatarClick() {
        // If the view model reports no options, the initial options are loaded and then shown;
        // otherwise the cached emojiOptions value is used directly.
        if (viewModel.isEmojiOptionsEmpty(binding.nicknameInputView.text.trim())) {
            observerInitialEmojiOptions()
        } else {
            showSpinningGameAvatarOptionsDialog(viewModel.emojiOptions.value)
        }
    }

    private fun listenToFragmentResult() {
        // A result without the code string is ignored.
        setFragmentResultListener(aHf.a(31776)) { _, bundle ->
            val code = bundle.getString(aHf.a(31780)) ?: return@setFragmentResultListener
            updateProfileAvatarValue(code)
        }
    }

    private fun updateProfileAvatarValue(emojiCode: String) {
        // The nickname is passed along so the view model updates both values together.
        viewModel.updateProfileValues(emojiCode, binding.nicknameInputView.text.trim())
    }

    private fun observePlayerProfileScreen() {
        collectViewFlow(Lifecycle.State.CREATED) {
            launch {
                // collectLatest drops the handling of an older state when a newer one arrives.
                viewModel.profileUIState.collectLatest { viewState ->
                    when (viewState.state) {
                        UIState.LOADING -> {
                            showProgress(true)
                        }
                        UIState.COMPLETED -> {
                            showProgress(false)
                            // The description is passed as the nickname and the title as the emoji
                            // code.
                            binding.setProfileInfoView(viewState.description, viewState.title)
                        }
                        UIState.ERROR -> {
                            handelErrorState(viewState.error)
                        }
                    }
                }
            }
        }
    }

    private fun handelErrorState(throwable: Throwable?) {
        showProgress(false)
        // Progress is always hidden, and any error is shown as an alert.
        throwable?.let { postErrorTypeAlerterEvent(StcErrorMapper.toStcError(it)) }
    }

    private fun FragmentEidyaCreateProfileBinding.setProfileInfoView(nickName: String?, emojiCode: String?) {
        nicknameInputView.text = nickName.orEmpty()
        // The placeholder image is shown only while no avatar emoji is set
        addProfileImage.isVisible = emojiCode.isNullOrBlank()
        // The emoji view becomes visible for any non-blank code, but its text is replaced only
        // when the code is valid.
        textAvatar.isVisible = !emojiCode.isNullOrBlank()
        if (isEmojiCodeValueValid(emojiCode)) {
            textAvatar.text = emojiCode?.let { CenteredTextView.decodeUnicodeText(it) }
        }
    }

    private fun isEmojiCodeValueValid(emojiCode: String?): Boolean {
        // The first two characters are skipped and the rest must parse as hexadecimal. For
        // example, "U+1F600" leaves "1F600", which parses, while "U+xyz" is rejected.
        return !emojiCode.isNullOrBlank() && emojiCode.substring(2).toIntOrNull(16) != null
    }

    private fun observeProfileUpdateState() {
        collectViewFlow {
            launch {
                // Each update emission is handled by a collector built around this fragment.
                viewModel.updateProfile.collect(collector = SpinningGameProfileCollector(this@SpinningGameCreateProfileFragment))
            }
        }
    }

    private fun observerInitialEmojiOptions() {
        collectViewFlow(Lifecycle.State.CREATED) {
            initialEmojiOptionsJob?.cancel()
            initialEmojiOptionsJob = launch {
                viewModel.initialEmojiOptions.collectLatest {
                    // Empty emissions are skipped, so the dialog opens only once options have
                    // arrived.
                    if (it.isNotEmpty()) {
                        showSpinningGameAvatarOptionsDialog(it)
                    }
                }
            }
        }
    }

    private fun showSpinningGameAvatarOptionsDialog(emojiOptions: List<*>?) {
        navController.navigate(
            EidyaCreateProfileFragmentDirections.actionCreateProfileFragmentToSpinningGameAvatarOptionsDialogFragment(
                GsonHelper.toJson(emojiOptions)
            )
        )
    }

    fun setProfileFragmentResult(playerInfo: PlayerInfo) {
        // The player info is sent as JSON on the activity's fragment manager, so listeners
        // registered there under this key receive it.
        requireActivity().supportFragmentManager.setFragmentResult(
            aHf.a(31782),
            bundleOf(aHf.a(31781) to GsonHelper.toJson(playerInfo)))
    }

    companion object
}
