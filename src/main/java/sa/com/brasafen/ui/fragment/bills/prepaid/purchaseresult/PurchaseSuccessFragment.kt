/*
 * Shows the successful-purchase screen from the prepaid service model in navigation arguments: a
 * success message, the formatted total, the number and the package title. The row titles depend on
 * the package type and are chosen in bindViewData before they are read. The done button navigates
 * to the target from ArgDirectionsFactory.create(1).
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.purchaseresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.ArgDirectionsFactory
import app.support.LayoutIds
import app.support.StringRes

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.models.PrepaidServices

import sa.com.brasafen.databinding.FragmentPurchaseSuccessBinding

@AndroidEntryPoint
class PurchaseSuccessFragment : Hilt_PurchaseSuccessFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_purchase_success
    private var binding by FragmentFactory.newFragmentHelper<FragmentPurchaseSuccessBinding>(this)

    private val args: PurchaseSuccessFragmentArgs by navArgs()

    /**
     * String resource ids that bindViewData fills per package type; they stay 0 when the type is
     * null.
     */
    private var numberTitle: Int = 0
    private var typeTitle: Int = 0

    private fun bindViewData() {
        binding.txtSuccess.setText(getString(StringRes.purchase_success_message))
        // total is null when the model or its package details are null, and formatAmount receives
        // it as is.
        binding.txtTotal.setValue(
            CurrencyFormatter.formatAmount(
                args.prepaidServiceModel?.packageDetailsModel?.total,
                true,
                requireContext()
            )
        )
        // For example, SAWA_RECHARGE pairs mobile_number with card_type, SAWA_PACKAGES pairs
        // mobile_number with package_type, and QUICKNET_PACKAGES uses quicknet_number with
        // card_type.
        when (args.prepaidServiceModel?.packageType) {
            PrepaidServices.QUICKNET_PACKAGES -> {
                numberTitle = StringRes.quicknet_number
                typeTitle = StringRes.card_type
            }
            PrepaidServices.SAWA_PACKAGES -> {
                numberTitle = StringRes.mobile_number
                typeTitle = StringRes.package_type
            }
            PrepaidServices.SAWA_RECHARGE -> {
                numberTitle = StringRes.mobile_number
                typeTitle = StringRes.card_type
            }
            null -> Unit
        }
        // These lines must follow the when, so the titles use the ids just chosen rather than the
        // initial zeros.
        binding.txtPhone.setTitle(getString(numberTitle))
        binding.txtPhone.setValue(args.prepaidServiceModel?.mobileNumber)
        binding.txtCardType.setValue(args.prepaidServiceModel?.packageDetailsModel?.title)
        binding.txtCardType.setTitle(getString(typeTitle))
    }

    private fun setClickListeners() {
        binding.btnDone.setOnClickListener(ClickListenerWrapper {
            navController.navigate(ArgDirectionsFactory.create(1))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPurchaseSuccessBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setClickListeners()
        bindViewData()
    }
}
