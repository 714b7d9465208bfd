/*
 * Shows the final screen after a pass has been shared, naming the recipient from the contactName
 * navigation argument in two messages. There is no network or event work here; both exits only pop
 * the navigation stack. The navigation button returns to share_card_back_destination and the done
 * button returns to share_card_done_destination, with false keeping each target on the stack.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.LayoutIds
import app.support.ClickListenerWrapper
import app.support.StringRes
import app.support.ViewIds
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonShareCardSuccessBinding

class RiyadhSeasonShareCardSuccessFragment : StcBaseFragment(){
	private var binding by newFragmentHelper<FragmentRiyadhSeasonShareCardSuccessBinding>()
	private val args: RiyadhSeasonShareCardSuccessFragmentArgs by navArgs()

	override fun getLayoutResId(): Int {
		return LayoutIds.fragment_riyadh_season_share_card_success
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding =
			FragmentRiyadhSeasonShareCardSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// The toolbar is hidden before the base setup runs, so this screen shows no title bar.
		hideToolbar()
		super.onViewCreated(view, savedInstanceState)
		setNavigationButtonClickListener {
			navController.popBackStack(ViewIds.share_card_back_destination, false)
		}
		// contactName fills the placeholder in both format strings, so the same name appears in
		// the thank-you and success texts.
		binding.thankYouShareEventCardTextView.text = getString(StringRes.thank_you_share_event_card, args.contactName)
		binding.transferSuccessTextView.text = getString(StringRes.transfer_success, args.contactName)

		binding.doneButton.setOnClickListener(ClickListenerWrapper {
			navController.popBackStack(ViewIds.share_card_done_destination,false)
		})
	}
}
