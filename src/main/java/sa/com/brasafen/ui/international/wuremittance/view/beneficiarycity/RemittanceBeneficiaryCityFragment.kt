/*
 * Fragment that hosts the beneficiary-city screen as Compose content inside a view-based layout.
 * onCreateView sets up the window and stores the view binding. onViewCreated then relies on that
 * binding to reach the ComposeView, hides the toolbar and renders BeneficiaryCityContent, which
 * receives this fragment.
 */
package sa.com.brasafen.ui.international.wuremittance.view.beneficiarycity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.support.BeneficiaryCityContent
import dagger.hilt.android.AndroidEntryPoint
import sa.com.brasafen.databinding.FragmentRemittanceBeneficiaryCityBinding
import app.support.LayoutIds
import app.support.newFragmentHelper

@AndroidEntryPoint
class RemittanceBeneficiaryCityFragment : Hilt_RemittanceBeneficiaryCityFragment() {
    private var binding by newFragmentHelper<FragmentRemittanceBeneficiaryCityBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the activity window resize when the soft keyboard opens. The setting applies to
        // the whole window, and this class never sets it back.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Binds to the view built by the superclass, so the binding must exist before
        // onViewCreated uses it.
        binding = FragmentRemittanceBeneficiaryCityBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun getLayoutResId() = LayoutIds.fragment_remittance_beneficiary_city

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        binding.composeView.apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // only when the fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeneficiaryCityContent(fragment = this@RemittanceBeneficiaryCityFragment).renderContent()
            }
        }
    }
}
