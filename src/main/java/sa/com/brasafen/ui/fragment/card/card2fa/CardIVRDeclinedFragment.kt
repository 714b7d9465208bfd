package sa.com.brasafen.ui.fragment.card.card2fa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.support.AdaptiveThemeProvider
import app.support.CardIvrDeclinedContent
import app.support.LayoutIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCardIvrDeclinedBinding

/**
 * Hosts the compose message shown when the card IVR call was declined (CardIvrDeclinedContent in
 * the adaptive theme).
 */
class CardIVRDeclinedFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentCardIvrDeclinedBinding>()

    override fun getLayoutResId() = LayoutIds.fragment_card_ivr_declined

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardIvrDeclinedBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AdaptiveThemeProvider.AdaptiveTheme(false) {
                    CardIvrDeclinedContent(this@CardIVRDeclinedFragment).Content()
                }
            }
        }
    }
}
