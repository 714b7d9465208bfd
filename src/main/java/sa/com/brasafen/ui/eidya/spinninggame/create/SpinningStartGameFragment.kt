/*
 * Shows the screen reached after a spinning game is created, offering two ways out: one opens the
 * game, the other returns to the eidya list. onCreateView binds the view the superclass returns,
 * hides the toolbar and gives the navigation button an empty listener. onViewCreated then attaches
 * both click listeners, which read binding and args, so it has to run after onCreateView. Each
 * button first clears a fragment result stored under its own key and then navigates, using the
 * game id from the navigation arguments when opening the game.
 */
package sa.com.brasafen.ui.eidya.spinninggame.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.clearFragmentResult
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import sa.com.brasafen.R
import sa.com.brasafen.databinding.FragmentSpinningStartGameBinding

import app.support.SpinningGameMainFragmentDirections
import app.support.StringTable
import app.support.newFragmentHelper

@AndroidEntryPoint
class SpinningStartGameFragment : Hilt_SpinningStartGameFragment() {

    private var binding: FragmentSpinningStartGameBinding by newFragmentHelper()
    val args: SpinningStartGameFragmentArgs by navArgs()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_spinning_start_game
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned here, before onViewCreated attaches the click listeners that read
        // it.
        binding = FragmentSpinningStartGameBinding.bind(view)
        hideToolbar()
        preventOnBackPressed()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
    }

    private fun handelOpenGameClicked() {
        binding.buttonOpenGame.setOnClickListener {
            // clearFragmentResult drops any result still stored under this key, so it is not
            // delivered after leaving this screen.
            clearFragmentResult(StringTable.get(46759))
            // The gameId received through the navigation arguments is handed on unchanged to the
            // play-or-end destination.
            val navDirections = SpinningGameMainFragmentDirections.playOrEndAction(args.gameId)
            navController.navigate(navDirections)
        }
    }

    private fun handelGoToEdiyiesClicked() {
        binding.buttonGoToEidiyas.setOnClickListener {
            clearFragmentResult(StringTable.get(46757))
            // Returns to eidyaFragment and keeps it on the stack, because inclusive is false.
            navController.popBackStack(R.id.eidyaFragment, false)
        }
    }

    private fun initObservers() {
        handelOpenGameClicked()
        handelGoToEdiyiesClicked()
    }

    private fun preventOnBackPressed() {
        // Tapping the navigation button now runs an empty listener instead of navigating, so the
        // user stays on this screen.
        setNavigationButtonClickListener {
            // Do Nothing
        }
    }

}
