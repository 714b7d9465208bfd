/*
 * Shows the result of a card termination and decides where both the Done button and the navigation
 * button lead. onCreateView binds the layout, parses the result from JSON navigation arguments,
 * and shows its message and the success cross image. When the result suggests a new card, the back
 * stack is cut back to the card-request destination and a suggestion screen is pushed with the
 * result's image, subscription id, type, title and description. Otherwise the stack is only popped
 * back to that destination.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.support.ClickListenerWrapper
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LostStolenCardSuccessDirections
import app.support.ViewIds
import app.support.newFragmentHelper
import io.swagger.client.model.BrasafenCardTerminateResult
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardCreateSuccessBinding

class LostStolenCardSuccessFragment : StcBaseFragment() {
    private val args by navArgs<LostStolenCardSuccessFragmentArgs>()
    private lateinit var result: BrasafenCardTerminateResult
    private var binding: FragmentBrasafenCardCreateSuccessBinding by newFragmentHelper()

    /**
     * result is set only in onCreateView, so this must run after the view is created, which holds
     * for both click paths.
     */
    private fun navigateProperScreen() {
        if (result.isSuggestNewCard) {
            val directions = LostStolenCardSuccessDirections.createResult(
                result.suggestionImage,
                result.subscriptionId,
                result.subscriptionType,
                result.suggestionTitle,
                result.suggestionDescr
            )
            // With popUpTo non-inclusive, the back stack is cleared down to
            // action_brasaFenCardRequest_to_main, which is kept, and the suggestion screen is pushed
            // on top.
            getNavController().navigate(
                directions,
                NavOptions.Builder()
                    .setPopUpTo(ViewIds.action_brasaFenCardRequest_to_main, false)
                    .build()
            )
        } else {
            // The popUpTo flag is false here too, so the destination itself stays and becomes the
            // visible screen.
            getNavController().popBackStack(ViewIds.action_brasaFenCardRequest_to_main, false)
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_brasafen_card_create_success
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // bind works on whatever view the base class returns, and it fails if that view lacks the
        // views this binding expects.
        val binding = FragmentBrasafenCardCreateSuccessBinding.bind(view)
        // The property is set so other code can reach the binding; this method keeps using the
        // local value.
        this.binding = binding
        // The result is parsed again each time the view is created, so a recreated view shows the
        // same navigation argument.
        result = JsonUtils.fromJson(args.result, BrasafenCardTerminateResult::class.java)

        binding.doneButton.setOnClickListener(ClickListenerWrapper { navigateProperScreen() })
        binding.secondaryText.text = result.message
        binding.successCrossImage.visibility = View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // The navigation button uses the same routing as Done, so both ways out of the screen
        // behave the same.
        setNavigationButtonClickListener { navigateProperScreen() }
    }
}
