/*
 * Shows the screen a player sees when a spinning game has ended. It reads the game status, game
 * name, owner flag and player list from navigation arguments, and the status and players arrive as
 * JSON strings. It fills the participants list and sets the labels, where the owner flag and the
 * status decide which title and extra views appear. Continue, the toolbar navigation button and
 * the secondary button all pop back to the same Eidya back-stack destination. On creation it also
 * clears the cached transaction list in CustomerStore and sets its onboarding flag.
 */
package sa.com.brasafen.ui.eidya.spinninggame.gameended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ClickListenerWrapper
import app.support.CustomerStore
import app.support.EidyaOnboardingFragmentDirections
import app.support.EidyaParticipantsAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.autoCleared
import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.GameStatus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEidyaSpiningGameEndedBinding

class SpinningGameEndedFragment : StcBaseFragment() {
    private val args: SpinningGameEndedFragmentArgs by navArgs()
    private var binding by autoCleared<FragmentEidyaSpiningGameEndedBinding>()
    private lateinit var participantsAdapter: EidyaParticipantsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's onCreateView inflates the view, and the binding only wraps it, so that
        // layout must match FragmentEidyaSpiningGameEndedBinding.
        binding = FragmentEidyaSpiningGameEndedBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        showProgress(false)
        val gameStatus = JsonUtils.fromJson(args.gameStatus, GameStatus::class.java)
        val gameName = args.gameName
        // If deserialization gives null, populatePlayerList sets no adapter and the participants
        // list stays empty.
        populatePlayerList(JsonUtils.fromJsonList(args.players, Array<GamePlayerDto>::class.java) as List<GamePlayerDto>?)
        binding.rvParticipants.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipants.isNestedScrollingEnabled = false
        binding.secondaryButton.setOnClickListener(ClickListenerWrapper {
            // Passing false keeps the Eidya destination itself on the stack, so the next navigate
            // call starts from it.
            navController.popBackStack(ViewIds.eidyaBackStackDestination, false)
            // The home screen gets an empty JSON array as its argument.
            navController.navigate(EidyaOnboardingFragmentDirections.eidyaOnboardingToSpinningGameHome(JsonUtils.toJson(arrayListOf<Any>())))
        })
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            navController.popBackStack(ViewIds.eidyaBackStackDestination, false)
        })
        setNavigationButtonClickListener {
            navController.popBackStack(ViewIds.eidyaBackStackDestination, false)
        }
        // This runs after the views are bound, because setLabels writes directly to binding
        // fields.
        setLabels(gameStatus!!, gameName, args.isCustomerGameOwner)
        // Clear the cached transactions once the game has ended
        CustomerStore.getInstance().setTransactionList(null)
        // This is set on every visit to this screen, whether or not the customer owns the game.
        CustomerStore.getInstance().setOnboardingFlag(true)
    }

    private fun setLabels(gameStatus: GameStatus, gameName: String?, isCustomerGameOwner: Boolean?) {
        // When the owner flag is null, neither branch runs, so the title, the message layout and
        // the secondary button keep their layout defaults.
        isCustomerGameOwner?.let {
            // An owner whose game is Expired, Completed or Active sees the owner title, the
            // remaining-amount message and the secondary button. Any other case, such as a
            // non-owner or another status, takes the else branch.
            if (isCustomerGameOwner && (gameStatus == GameStatus.Expired || gameStatus == GameStatus.Completed || gameStatus == GameStatus.Active)) {
                binding.title.text = getString(StringRes.ownerGameEndedTitle)
                binding.remainingAmountMessage.text = getString(StringRes.remainingAmountMessage)
                binding.layoutMessageView.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.VISIBLE
            } else {
                // The title joins the game name, a string-table entry and the ended suffix.
                binding.title.text = gameName + StringTable.lookup(33048) + getString(StringRes.gameEndedSuffix)
                binding.layoutMessageView.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            }
        }
        // These two labels are set whatever the owner flag or status is.
        binding.tvTitle.text = getString(StringRes.gameEndedScreenTitle)
        binding.continueButton.text = getString(StringRes.continueButtonText)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragmentEidyaSpiningGameEnded

    private fun populatePlayerList(list: List<GamePlayerDto>?) {
        list?.let {
            // Each call builds a new adapter over the given list, replacing any earlier one.
            participantsAdapter = EidyaParticipantsAdapter(list)
            binding.rvParticipants.adapter = participantsAdapter
            binding.rvParticipants.adapter?.notifyDataSetChanged()
        }
    }

}
