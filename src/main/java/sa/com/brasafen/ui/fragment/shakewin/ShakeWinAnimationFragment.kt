package sa.com.brasafen.ui.fragment.shakewin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ShakeWinCountdownTimer
import app.support.newFragmentHelper
import io.swagger.client.model.Campaign
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentShakeWinAnimationBinding

/**
 * The shake-and-win animation between the shake and its result: it reads the campaign from the
 * args and runs ShakeWinCountdownTimer, which shows the countdown and then opens the result.
 */
class ShakeWinAnimationFragment : StcBaseFragment() {

    private val args: ShakeWinAnimationFragmentArgs by navArgs()

    var campaign: Campaign? = null

    var binding by newFragmentHelper<FragmentShakeWinAnimationBinding>()

    private var countdownTimer: ShakeWinCountdownTimer? = null

    override fun getLayoutResId() = LayoutIds.fragmentShakeWinAnimation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShakeWinAnimationBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        campaign = JsonUtils.fromJson(args.campaign, Campaign::class.java)
        countdownTimer = ShakeWinCountdownTimer(this).also { it.start() }
    }

    override fun onDestroyView() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroyView()
    }
}
