/*
 * Shows one prepaid internet package's image, validity, details, VAT, subtotal and total, and lets
 * the user continue, cancel or expand the details section. The package comes in as a navigation
 * argument and is handed to the view model. It comes back through a live data observer, which
 * fills the views on success or swaps in the error layout on failure. Continue picks the next
 * screen by whether the package carries a number. The binding is set in onCreateView, and the
 * listeners and observer in onViewCreated depend on it.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.quicknetpackage.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.ErrorViewBinder
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringResIds
import app.support.ModelFactory
import app.support.UiTextUtils
import app.support.loadImage
import app.support.newFragmentHelper

import io.swagger.client.models.ErrorModel
import io.swagger.client.models.PrepaidServiceModel
import io.swagger.client.models.PrepaidServices
import io.swagger.client.models.QuicknetPackage
import io.swagger.client.models.Status

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQuicknetPackageDetailsBinding

class QuicknetPackageDetailsFragment : Hilt_QuicknetPackageDetailsFragment(), ErrorViewBinder {

    /**
     * Assigned in onCreateView, so every with(binding) block below only works after that method
     * has run.
     */
    private var binding: FragmentQuicknetPackageDetailsBinding by newFragmentHelper()
    private val args: QuicknetPackageDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so the view model is first obtained when bindViewModelData runs; it is scoped to this
     * fragment.
     */
    private val mQuicknetPackageDetailsViewModel by lazy {
        ViewModelProvider(this).get(QuicknetPackageDetailsViewModel::class.java)
    }

    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragmentQuicknetPackageDetails

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflate = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class already inflated rather than inflating a second copy.
        binding = FragmentQuicknetPackageDetailsBinding.bind(inflate as View)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(StringRes.titleQuicknetPackageDetails)
        setClickListeners()
        bindViewModelData()
    }

    private fun bindQuicknetDetails(quicknetPackage: QuicknetPackage?) = with(binding) {

        //Load Photo
        quicknetPackage?.image?.let {
            // A null package or a null image both fall through to the placeholder banner.
            imgSawaRecharge.loadImage(it)
        } ?: imgSawaRecharge.loadImage(DrawableRes.bannerPlaceholder)

        // When the package is null, trimOrDefault receives null for every text field.
        txtValidity.text = UiTextUtils.trimOrDefault(quicknetPackage?.validity)
        txtDetails.text = UiTextUtils.trimOrDefault(quicknetPackage?.details)
        // VAT and subtotal pass true as the second argument and the total passes false, so the
        // total is formatted differently.
        txtVat.text = CurrencyFormatter.formatAmount(quicknetPackage?.vat, true, requireContext())
        txtSubTotal.text = CurrencyFormatter.formatAmount(quicknetPackage?.subTotal, true, requireContext())
        txtTotal.text = CurrencyFormatter.formatAmount(quicknetPackage?.total, false, requireContext())
    }

    private fun bindViewModelData() = with(binding) {

        with(mQuicknetPackageDetailsViewModel.quicknetPackagesDetailsLiveData) {
            observe(viewLifecycleOwner, Observer { result: Any? ->
                when (result) {
                    is Status.Success<*> -> {
                        // Content view and error layout are passed in the opposite order to
                        // onError below.
                        onSuccess(binding.clContent, viewError.clErrorLayout)
                        (result.data as QuicknetPackage?).let {
                            bindQuicknetDetails(it)
                        }
                    }
                    is Status.Error<*> -> {
                        // The error payload is ignored; the message is always the generic error
                        // string.
                        onError(requireContext(), viewError.clErrorLayout, ErrorModel(getString(StringResIds.genericError)), binding.clContent)
                    }
                    else -> Unit
                }
            })
        }

        // Called after observe, so the observer is already registered when the view model
        // publishes the package.
        mQuicknetPackageDetailsViewModel.setQuicknetPackageDetails(args.quicknetPackage)
    }

    private fun setClickListeners() = with(binding) {
        btnContinue.setOnClickListener(ClickListenerWrapper {
            // With no number (null or ""), it navigates through createLineAdapter so a line can be
            // chosen. With a number such as "0555", it goes through createServiceAdapter carrying
            // that number and isNumberSaved = true. Both routes pass the package along.
            if (args.quicknetPackage?.number.isNullOrEmpty()) {
                navController.navigate(
                    ModelFactory.createLineAdapter(
                        PrepaidServiceModel(
                            PrepaidServices.QUICKNET_PACKAGES, packageDetailsModel = args.quicknetPackage
                        )
                    )
                )
            } else {
                navController.navigate(
                    ModelFactory.createServiceAdapter(
                        PrepaidServiceModel(
                            PrepaidServices.QUICKNET_PACKAGES,
                            args.quicknetPackage?.number,
                            isNumberSaved = true,
                            packageDetailsModel = args.quicknetPackage,
                        )
                    )
                )
            }
        })

        btnCancel.setOnClickListener(ClickListenerWrapper {
            // Cancel only pops this screen off the back stack.
            navController.navigateUp()
        })

        // Toggles the details section and swaps the end arrow icon accordingly
        txtDetailsLabel.setOnClickListener(ClickListenerWrapper {
            // The expanded state is read from detailsLayout itself, so the arrow stays in step
            // with the layout. Expanded shows the expand-less arrow, collapsed shows expand-more.
            if (detailsLayout.isExpanded()) {
                detailsLayout.collapse()
                txtDetailsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableRes.icDetails, 0, DrawableRes.icExpandMore, 0
                )
            } else {
                detailsLayout.expand()
                txtDetailsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    DrawableRes.icDetails, 0, DrawableRes.icExpandLess, 0
                )
            }
        })
    }

}
