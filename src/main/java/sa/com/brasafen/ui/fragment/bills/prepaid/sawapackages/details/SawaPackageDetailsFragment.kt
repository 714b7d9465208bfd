/*
 * Shows the details of one Sawa package passed in the navigation arguments and lets the user
 * continue, cancel, or expand a details section. The binding attaches to the view created by the
 * base fragment. onViewCreated then sets the toolbar, wires the buttons and observes the view
 * model before handing it the package argument. A success status fills the fields, while an error
 * status shows a generic error view. Continue picks one of two PrepaidModelFactory routes
 * depending on whether the package carries a mobile number.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.sawapackages.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.support.ClassVersion
import app.support.ClickListenerWrapper
import app.support.ErrorViewBinder
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.PrepaidModelFactory
import app.support.StringRes
import app.support.StringResIds
import app.support.formatAmount
import app.support.loadImage
import app.support.newFragmentHelper
import app.support.trimOrDefault
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.models.ErrorModel
import io.swagger.client.models.PrepaidServiceModel
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.SawaPackage
import io.swagger.client.models.Status
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaPackageDetailsBinding

@AndroidEntryPoint
class SawaPackageDetailsFragment : StcBaseFragment(), ErrorViewBinder {
    override fun getLayoutResId() = LayoutIds.fragment_sawa_package_details

    /**
     * Binding is assigned in onCreateView and read by every later view step, so it is used only
     * after that call.
     */
    private var binding: FragmentSawaPackageDetailsBinding by newFragmentHelper()

    /**
     * Scoped to this fragment and created on first use, which is the first call in
     * bindViewModelData.
     */
    private val mSawaPackageDetailsViewModel by lazy {
        ViewModelProvider(this).get(SawaPackageDetailsViewModel::class.java)
    }

    val args: SawaPackageDetailsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the base class and the binding is attached to it rather than
        // inflating a second copy.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding = FragmentSawaPackageDetailsBinding.bind(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.sawa_package_details_title)
        // Listeners are set before the data arrives, and they read the package from args, not from
        // the view model.
        setClickListeners()
        bindViewModelData()
    }

    private fun bindViewModelData() {
        mSawaPackageDetailsViewModel.sawaPackagesDetailsLiveData.observe(
            viewLifecycleOwner
        ) { status ->
            when (status) {
                is Status.Success<*> -> {
                    onSuccess(
                        binding.clContent,
                        binding.viewError.clErrorLayout
                    )
                    // The payload is cast to a nullable SawaPackage, so a null value still reaches
                    // bindSawaDetails and shows defaults.
                    bindSawaDetails(status.data as SawaPackage?)
                }
                is Status.Error<*> -> {
                    // Any error shows the same generic message; the error payload in the status is
                    // not read.
                    onError(
                        requireContext(),
                        binding.viewError.clErrorLayout,
                        ErrorModel(getString(StringResIds.generic_error_message)),
                        binding.clContent
                    )
                }
            }
        }

        // Called after observe is registered, so the observer is in place when the package is
        // posted.
        mSawaPackageDetailsViewModel.setSawaPackageDetails(args.sawaPackage)
    }

    private fun bindSawaDetails(details: SawaPackage?) {
        // Without an image, the banner placeholder is loaded instead.
        details?.image?.let {
            binding.imgSawaRecharge.loadImage(it)
        } ?: binding.imgSawaRecharge.loadImage(DrawableRes.bannerPlaceholder)
        // Each text falls back to the trimOrDefault default when details or the field is null.
        binding.txtCallsAmount.text = details?.callsQuota.trimOrDefault()
        binding.txtSocialAmount.text = details?.socialQuota.trimOrDefault()
        binding.txtLocalInternetAmount.text = details?.localInternetQuota.trimOrDefault()
        binding.txtValidity.text = details?.validity.trimOrDefault()
        binding.txtDetails.text = details?.details.trimOrDefault()
        // VAT and subtotal are formatted with checkIfArabic on, while the total passes false for
        // it.
        binding.txtVat.text = details?.vat.formatAmount(
            checkIfArabic = true,
            context = requireContext()
        )
        binding.txtSubTotal.text = details?.subTotal.formatAmount(
            checkIfArabic = true,
            context = requireContext()
        )
        binding.txtTotal.text = details?.total.formatAmount(false, requireContext())
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(ClickListenerWrapper {
            // Without a mobile number the flow goes to the toCardView route. Otherwise it goes to
            // toListItem, paying for that number with isNumberSaved set.
            if (args.sawaPackage?.number.isNullOrEmpty()) {
                navController.navigate(
                    PrepaidModelFactory.toCardView(
                        PrepaidServiceModel(
                            packageType = PrepaidServices.SAWA_PACKAGES,
                            packageDetailsModel = args.sawaPackage
                        )
                    )
                )
            } else {
                navController.navigate(
                    PrepaidModelFactory.toListItem(
                        PrepaidServiceModel(
                            packageType = PrepaidServices.SAWA_PACKAGES,
                            mobileNumber = args.sawaPackage?.number,
                            isNumberSaved = true,
                            packageDetailsModel = args.sawaPackage
                        )
                    )
                )
            }
        })
        binding.btnCancel.setOnClickListener(ClickListenerWrapper {
            // Cancel only pops back one destination, without navigating anywhere new.
            navController.navigateUp()
        })
        binding.txtDetailsLabel.setOnClickListener(ClickListenerWrapper {
            binding.run {
                // The end drawable tracks the state: the collapsed indicator after collapsing and
                // the expanded one after expanding, with the start icon unchanged and 0 meaning no
                // top or bottom drawable.
                if (detailsLayout.isExpanded) {
                    detailsLayout.collapse()
                    txtDetailsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.ic_details_label,
                        0,
                        DrawableRes.ic_collapsed_indicator,
                        0
                    )
                } else {
                    detailsLayout.expand()
                    txtDetailsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DrawableRes.ic_details_label,
                        0,
                        DrawableRes.ic_expanded_indicator,
                        0
                    )
                }
            }
        })
    }
}
