/*
 * Shows an introductory gift transfer screen whose title, artwork, heading, description and button
 * label all come from InitMessages, with the button leading on to the next gift transfer step.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.GiftTransferDirections
import app.support.LayoutIds
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.StringTable
import app.support.loadImage
import app.support.newFragmentHelper
import app.support.setClickHandler

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.presentation.StcBaseFragment.NavIcon
import sa.com.brasafen.databinding.FragmentGiftTransferBinding

class GiftTransferFragment : StcBaseFragment() {
    /**
     * The binding is held through the newFragmentHelper delegate and is assigned in onCreateView
     * from the view that the base class inflates.
     */
    private var binding: FragmentGiftTransferBinding by newFragmentHelper()

    override fun getLayoutResId() = LayoutIds.fragment_gift_transfer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiftTransferBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(InitMessages.getInstance().getString(StringTable.decode(54541)))
        // Shows the down-style navigation icon on this screen.
        showNavigationIcon(show = true, navIcon = NavIcon.DOWN)
        val ls = InitMessages.getInstance()
        binding.artworkImage.loadImage(ls.getString(StringTable.decode(54544)))
        binding.titleText.text = ls.getString(StringTable.decode(54545))
        binding.descriptionText.text = ls.getString(StringTable.decode(54546))
        binding.button.text = ls.getString(StringTable.decode(54547))
        // Navigation uses the default directions, which take no arguments.
        binding.button.setClickHandler { navController.navigate(GiftTransferDirections.defaultDirections()) }
    }
}
