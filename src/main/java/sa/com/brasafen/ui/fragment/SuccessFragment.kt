/*
 * Shows a result screen whose icon, title, description and optional page title come from
 * navigation arguments. Its done button pops the back stack to the target given in those
 * arguments. onCreateView stores the page title and onViewCreated applies it, so the title depends
 * on that call order.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ColorIds
import app.support.ColorResolver
import app.support.LayoutIds
import app.support.autoCleared
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSuccessBinding

class SuccessFragment : StcBaseFragment() {

    /**
     * Held between onCreateView and onViewCreated; it stays null when the arguments carry no page
     * title, and then no title is set.
     */
    private var pageTitle: String? = null

    private var binding: FragmentSuccessBinding by autoCleared()

    override fun getLayoutResId(): Int = LayoutIds.fragment_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSuccessBinding.bind(v)
        val arguments = SuccessFragmentArgs.fromBundle(requireArguments())
        pageTitle = arguments.pageTitle
        binding.iconImage.setImageResource(arguments.icon)
        binding.titleText.setText(arguments.title)
        binding.descriptionText.setText(arguments.description)

        binding.doneButton.setOnClickListener {
            // Passing false keeps the target destination itself on the stack, so the user lands on
            // it.
            navController.popBackStack(arguments.target, false)
        }
        v.setBackgroundColor(ColorResolver.getColor(context, ColorIds.success_background))
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        if (pageTitle != null) {
            setTitle(pageTitle!!)

        }
        showNavigationIcon(false)
    }
}
