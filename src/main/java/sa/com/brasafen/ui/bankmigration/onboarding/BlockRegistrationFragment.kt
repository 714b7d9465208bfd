/*
 * Shows a screen with two buttons: one opens an app or its store page using a decoded identifier,
 * and the other pops the navigation back stack. The toolbar is hidden once the view is created.
 */
package sa.com.brasafen.ui.bankmigration.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.support.openAppOrStore
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.StringTable
import sa.com.brasafen.databinding.FragmentBlockRegisterationBinding

@AndroidEntryPoint
class BlockRegistrationFragment : Hilt_BlockRegistrationFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragmentBlockRegisteration
    /**
     * Delegated property, assigned in onCreateView and read in onViewCreated to wire the buttons.
     */
    private var binding: FragmentBlockRegisterationBinding by FragmentFactory.newFragmentHelper(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockRegisterationBinding.bind(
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
        hideToolbar()
        // The click passes a decoded string identifier to openAppOrStore.
        binding.btnOpenBank.setOnClickListener {
            openAppOrStore(requireContext(), StringTable.decode(38132))
        }
        binding.btnBack.setOnClickListener {
            // The back button returns to the previous destination.
            navController.popBackStack() }
    }
}
