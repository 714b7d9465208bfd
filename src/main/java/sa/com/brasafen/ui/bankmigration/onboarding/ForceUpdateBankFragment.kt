/*
 * Shows a screen with a single button that calls IntentUtils.openAppOrStore. The toolbar and
 * progress indicator are hidden once the view exists, and the binding is held only between
 * onCreateView and onDestroyView.
 */
package sa.com.brasafen.ui.bankmigration.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.IntentUtils
import app.support.LayoutIds
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.DialogForceOpenBankBinding

class ForceUpdateBankFragment : StcBaseFragment() {

    /**
     * This nullable field backs binding. It is set in onCreateView and cleared in onDestroyView so
     * the fragment does not keep the view after it is destroyed.
     */
    private var _binding: DialogForceOpenBankBinding? = null
    override fun getLayoutResId(): Int = LayoutIds.dialogForceOpenBank

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogForceOpenBankBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    /**
     * Throws NullPointerException if accessed before onCreateView or after onDestroyView.
     */
    val binding: DialogForceOpenBankBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Any progress indicator is switched off when this screen appears.
        showProgress(show =  false)
        binding.openBankButton.setOnClickListener {
            IntentUtils.openAppOrStore(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
 }
