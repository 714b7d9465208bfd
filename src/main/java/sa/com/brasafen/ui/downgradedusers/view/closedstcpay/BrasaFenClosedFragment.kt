/*
 * Shows a screen with two hand-off controls: a button that calls IntentUtils.openAppOrStore, and a
 * text that starts an activity for a URI built from decoded StringTable values. onCreateView binds
 * the layout view returned by the base class. onViewCreated, which Android calls afterwards, hides
 * the toolbar, neutralises the navigation button and attaches the click listeners.
 */
package sa.com.brasafen.ui.downgradedusers.view.closedstcpay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.FragmentFactory
import app.support.IntentUtils
import app.support.LayoutIds
import app.support.StringTable
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasaFenClosedLayoutBinding

public class BrasaFenClosedFragment:StcBaseFragment() {
   /**
    * Assigned in onCreateView and read in onViewCreated; this works because the fragment lifecycle
    * always runs onCreateView first.
    */
   private var binding:FragmentBrasaFenClosedLayoutBinding by FragmentFactory.newFragmentHelper(this)
    override fun getLayoutResId(): Int = LayoutIds.fragmentBrasaFenClosedLayout

    private fun openCustomerSupport(phoneNumber: String) {
        // The URI is the decoded prefix followed directly by phoneNumber, and the intent action is
        // also read from StringTable.
        val uri: Uri = Uri.parse(StringTable.decode(79207) + phoneNumber)
        val intent: Intent = Intent(StringTable.decode(79208), uri)
        startActivity(intent)
    }

    private fun onBackPressed() {
        // Registers an empty handler, so a click on the navigation button runs no code from this
        // fragment.
        setNavigationButtonClickListener {
         // do nothing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        onBackPressed()
        binding.openBankButton.setOnClickListener {
            IntentUtils.openAppOrStore(requireContext())
        }

        binding.callSupportActionText.setOnClickListener {
            openCustomerSupport(StringTable.decode(79206))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View{
        binding = FragmentBrasaFenClosedLayoutBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }
}
