/*
 * Offers three ways to add an account, each shown as an outlined card with a description from
 * InitMessages and an action row; tapping either the card or its row opens the matching add flow.
 * Each card's container and its action row share one ClickListenerWrapper, so both navigate the
 * same way. The third card is visible only when the session reports a particular feature, and its
 * logo is loaded from a string held by InitMessages.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AddAccountNavFactory
import app.support.InfoRowBuilder
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeDrawables
import app.support.loadImage

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentAddAccountBinding

class AddAccountFragment : StcBaseFragment() {

    private var binding: FragmentAddAccountBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragmentAddAccount

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAccountBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.addAccountTitle)
        showNavigationIcon(true, NavIcon.DOWN)

        // Descriptions and action subtitles come from this InitMessages singleton by decoded keys,
        // while the action titles come from app resources.
        val localizedStrings: InitMessages = InitMessages.getInstance()

        binding.sharedAccountDescriptionText.text = localizedStrings.getString(StringTable.decode(53752))
        binding.cardAccountDescriptionText.text = localizedStrings.getString(StringTable.decode(53753))
        binding.qitafAccountDescriptionText.text = localizedStrings.getString(StringTable.decode(53754))
        binding.addQitafTitle.text = localizedStrings.getString(StringTable.decode(53755))

        // Each listener is built once and passed both to its container below and to its action row
        // further down, so tapping either target runs the same navigation.
        val sharedAccountLayoutClick = ClickListenerWrapper { v -> navController.navigate(AddAccountNavFactory.sharedAccount(null)) }

        val addCrediCtardLayoutClick = ClickListenerWrapper { navController.navigate(AddAccountNavFactory.creditCard()) }

        val addQitafCardLayoutClick = ClickListenerWrapper { navController.navigate(AddAccountNavFactory.qitafAccount()) }

        binding.sharedAccountContainer.setOnClickListener(sharedAccountLayoutClick)
        binding.creditCardContainer.setOnClickListener(addCrediCtardLayoutClick)
        binding.qitafAccountContainer.setOnClickListener(addQitafCardLayoutClick)

        // Adds an action row to the shared account card with the common action title, its own
        // subtitle, the shared icon and the themed action color, wired to the same listener as the
        // container.
        InfoRowBuilder.addCardActionItemByRes(requireActivity(), binding.sharedAccountLayout,
            getString(StringRes.cardActionTitle),
            localizedStrings.getString(StringTable.decode(53759)),
            DrawableRes.cardActionIcon,
            ColorResolver.getThemeColor(requireActivity(), ColorIds.actionItemColor),
            false, -1, sharedAccountLayoutClick)

        InfoRowBuilder.addCardActionItemByRes(requireActivity(), binding.cardAccountLayout, getString(StringRes.cardActionTitle),
            localizedStrings.getString(StringTable.decode(53762)),
            DrawableRes.cardActionIcon,
            ColorResolver.getThemeColor(requireActivity(), ColorIds.actionItemColor),
            false, -1, addCrediCtardLayoutClick)

        InfoRowBuilder.addCardActionItemByRes(requireActivity(), binding.qitafAccountLayout, getString(StringRes.cardActionTitle),
            localizedStrings.getString(StringTable.decode(53764)),
            DrawableRes.cardActionIcon,
            ColorResolver.getThemeColor(requireActivity(), ColorIds.actionItemColor),
            false, -1, addQitafCardLayoutClick)

        // Visibility is set in both branches, so the result does not depend on the layout's
        // default for the container.
        if (SessionManager.getInstance().hasFeature(StringTable.decode(53765))) {
            binding.qitafAccountContainer.visibility = View.VISIBLE
        } else binding.qitafAccountContainer.visibility = View.GONE


        // Set backgrounds
        binding.creditCardContainer.background = ThemeDrawables.createOutlineBackground()
        binding.sharedAccountContainer.background = ThemeDrawables.createOutlineBackground()
        binding.qitafAccountContainer.background = ThemeDrawables.createOutlineBackground()

        // Load the Qitaf logo
        binding.qitafLogo.loadImage(InitMessages.getInstance().getString(StringTable.decode(53767)))
    }
}
