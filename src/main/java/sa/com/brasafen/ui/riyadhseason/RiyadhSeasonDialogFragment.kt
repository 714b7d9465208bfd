/*
 * Shows a dialog with a transparent background that spans the screen width and offers to create an
 * event card. The create button navigates to the card-creation destination and then dismisses the
 * dialog, and the close image only dismisses it. A back-press callback bound to the view lifecycle
 * is added to the activity's dispatcher.
 */
package sa.com.brasafen.ui.riyadhseason

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import app.support.FragmentFactory
import app.support.MainGraphDirections
import app.support.RiyadhSeasonBackCallback
import app.support.ClickListenerWrapper

import sa.com.brasafen.databinding.FragmentRiyadhSeasonDialogBinding

class RiyadhSeasonDialogFragment : DialogFragment() {

    private var binding by FragmentFactory.newFragmentHelper<FragmentRiyadhSeasonDialogBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRiyadhSeasonDialogBinding.inflate(inflater, container, false)
        // Clears the window background so only the inflated layout is visible; the root view is
        // made transparent as well in onViewCreated.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start: the width matches the parent and the height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(Color.TRANSPARENT)
        val that = this
        binding.createRiyadhSeasonCardButton.setOnClickListener(ClickListenerWrapper { clickedView ->
            findNavController().navigate(
                MainGraphDirections.openCreateCardFromCampaign()
            )
            // Navigation runs before dismiss, while the fragment's NavController can still be
            // found.
            that.dismiss()
        })
        binding.closeImage.setOnClickListener(ClickListenerWrapper { clickedView ->
            that.dismiss()
        })
        // override onBackPressed
        val dispatcher = activity?.onBackPressedDispatcher
        // Bound to viewLifecycleOwner, so the callback is removed when the dialog's view is
        // destroyed.
        dispatcher?.addCallback(viewLifecycleOwner, RiyadhSeasonBackCallback(that))
    }

    companion object {}
}
