/*
 * Shows a "service unavailable" page built from the navigation argument serviceSettingResponse:
 * its header, title, description and image. The confirm button pops the back stack. The binding
 * wraps the view that the base class inflates from getLayoutResId.
 */
package sa.com.brasafen.ui.serviceavailability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentServiceAvailabilityBinding
import app.support.DrawableRes
import app.support.FragmentFactory
import app.support.LayoutRes
import app.support.setClickHandler
import app.support.trimOrDefault

class ServiceAvailabilityFragment : StcBaseFragment() {

    private val args by navArgs<ServiceAvailabilityFragmentArgs>()
    private var binding: FragmentServiceAvailabilityBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutRes.fragmentServiceAvailability

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses bind, not inflate, because super.onCreateView has already inflated the layout named
        // by getLayoutResId.
        binding = FragmentServiceAvailabilityBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //populate UI
        args.serviceSettingResponse?.also {
            // Runs only when serviceSettingResponse is non-null. Otherwise the views keep their
            // layout defaults, though the confirm button below is still wired.
            setTitle(it.DisabledPageHeader.trimOrDefault())

            binding.statusTitleTextView.text = it.DisabledPageTitle.trimOrDefault()

            binding.statusDescriptionTextView.text = it.DisabledPageDescription.trimOrDefault()

            // fallback covers a null DisabledPageImage and error covers a failed load, so both
            // cases show the same icon.
            Glide.with(this)
                .load(it.DisabledPageImage)
                .fallback(DrawableRes.fallbackIcon)
                .error(DrawableRes.fallbackIcon)
                .into(binding.statusIconImageView)
        }

        // Popping the back stack returns to the previous destination; this is the page's only exit
        // action.
        binding.confirmBtn.setClickHandler {
            navController.popBackStack()
        }
    }
}
