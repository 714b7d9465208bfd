package sa.com.brasafen.ui.eidya.spinninggame.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppModeConstants
import app.support.EmojiOptionsAdapter
import app.support.FragmentFactory
import app.support.GsonHelper
import app.support.OptionsCollector
import app.support.EmojiOption
import app.support.aHf
import app.support.collectViewFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import sa.com.brasafen.databinding.ChooseProfileAvatarEmojiBottomDialogBinding

/**
 * The avatar emoji sheet of the create-profile screen: it lists the options it is given (as JSON
 * in ARG_EMOJI_OPTIONS) and hands the tapped emoji's code back as the fragment result the profile
 * screen listens for.
 */
@AndroidEntryPoint
class EmojiOptionsBottomSheetDialog : Hilt_EmojiOptionsBottomSheetDialog() {

    companion object {
        const val ARG_EMOJI_OPTIONS = "emojiOptions"
    }

    // Read by OptionsCollector, which submits each options list to it.
    @JvmField
    internal var optionsAdapter: EmojiOptionsAdapter? = null

    private val options = MutableStateFlow(emptyList<EmojiOption>())

    private var binding by FragmentFactory.newFragmentHelper<ChooseProfileAvatarEmojiBottomDialogBinding>(this)

    override fun getTheme() = AppModeConstants.bottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        options.value = GsonHelper.fromJsonList(requireArguments().getString(ARG_EMOJI_OPTIONS), Array<EmojiOption>::class.java)
            .filterIsInstance<EmojiOption>()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseProfileAvatarEmojiBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionsAdapter = EmojiOptionsAdapter(::onEmojiSelected)
        binding.emojiRecycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.emojiRecycleView.adapter = optionsAdapter
        collectViewFlow {
            options.collect(OptionsCollector(this@EmojiOptionsBottomSheetDialog))
        }
    }

    private fun onEmojiSelected(code: String) {
        options.value = options.value.map { it.copy(visible = it.text == code) }
        setFragmentResult(aHf.a(31776), bundleOf(aHf.a(31780) to code))
        dismiss()
    }
}
