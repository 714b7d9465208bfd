/*
 * Shows the top-up confirmation with the points amount from the navigation arguments, and plays an
 * animation shortly after the view appears. The toolbar navigation button and the done button both
 * post a fragment result with an empty Bundle to the parent fragment manager. Each then pops the
 * back stack to the Riyadh Season destination, keeping that destination itself.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import com.badoo.mobile.util.WeakHandler
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonCardTopupSuccessBinding

class RiyadhSeasonCardTopupSuccessFragment : StcBaseFragment() {
	private val args: RiyadhSeasonCardTopupSuccessFragmentArgs by navArgs()

	private var binding: FragmentRiyadhSeasonCardTopupSuccessBinding by FragmentFactory.newFragmentHelper(this)

	override fun getLayoutResId(): Int {
		return LayoutIds.fragment_riyadh_season_card_topup_success
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val view: View = super.onCreateView(inflater, container, savedInstanceState)
		binding = FragmentRiyadhSeasonCardTopupSuccessBinding.bind(view)

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		hideToolbar()
		super.onViewCreated(view, savedInstanceState)

        setNavigationButtonClickListener {
            parentFragmentManager.setFragmentResult(StringTable.decode(48572), Bundle())
			// Passing false keeps riyadh_season_destination on the stack and removes only the
			// entries above it.
			getNavController().popBackStack(ViewIds.riyadh_season_destination, false)
        }

		// The points value is formatted first and then inserted into the success message.
		binding.transferSuccessTextView.text = getString(StringRes.topup_success_message, getString(StringRes.points_format, args.points))

		binding.doneButton.setOnClickListener(ClickListenerWrapper {
            parentFragmentManager.setFragmentResult(StringTable.decode(48574), Bundle())

            getNavController().popBackStack(ViewIds.riyadh_season_destination, false)
        })

		// The animation starts after a 500 ms delay. If mainWeakHandler is null, it never plays.
		mainWeakHandler?.postDelayed({
			binding.animationView.playAnimation()
		},500)
	}
}
