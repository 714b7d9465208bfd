/*
 * Shows a searchable list of agent lookup values in a bottom sheet and returns the chosen entry to
 * the caller as a fragment result. Navigation arguments supply the list and a title.
 * onCreateDialog forwards them to AgentDropdownViewModel as a StoreSearchResult event before any
 * view exists. onViewCreated then renders AgentDropdownContent with this fragment, through which
 * the public viewModel can be reached. onItemClicked publishes the picked item and dismisses. On
 * show, the sheet is expanded, given a zero peek height and made transparent, in the same way as
 * the cancel-ticket sheet.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.support.AgentDropdownContent
import app.support.BottomSheetDismissCallback
import app.support.StringTable
import app.support.StoreSearchResult
import app.support.newFragmentHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.AgentLookupValues
import sa.com.brasafen.databinding.AgentDropdownBottomsheetBinding

@AndroidEntryPoint
class AgentDropdownBottomSheet : Hilt_AgentDropdownBottomSheet() {

    private var binding: AgentDropdownBottomsheetBinding by newFragmentHelper()
    private val args by navArgs<AgentDropdownBottomSheetArgs>()
    /**
     * Passing this as the owner scopes the view model to this fragment, so its filtered state
     * lasts as long as the sheet fragment.
     */
    val viewModel: AgentDropdownViewModel by viewModels({ this })

    /**
     * The whole AgentLookupValues object goes into the bundle under a StringTable key, so it has
     * to be a type bundleOf accepts, such as Parcelable or Serializable, or bundleOf throws. The
     * sheet is dismissed after the result is set.
     */
    fun onItemClicked(item: AgentLookupValues) {
        setFragmentResult(StringTable.decode(49873), bundleOf(StringTable.decode(49872) to item))
        dismiss()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.run {
            setBackgroundColor(Color.TRANSPARENT)
            BottomSheetBehavior.from(this).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                addBottomSheetCallback(BottomSheetDismissCallback(this@AgentDropdownBottomSheet))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialogInterface -> setupBottomSheet(dialogInterface) }

            // Seeds the view model from the arguments every time the dialog is created, including
            // after recreation, which replaces any earlier list. A null array becomes a null list,
            // and the title travels as the event's query.
            viewModel.onEvent(StoreSearchResult(args.agentLookupValues?.toList(), args.title))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AgentDropdownBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // The composition is disposed with the fragment's view lifecycle, not on detach from
            // the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AgentDropdownContent(this@AgentDropdownBottomSheet).invoke(currentComposer, 0)
            }
        }
    }
}
