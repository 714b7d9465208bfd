/*
 * Collects the phone number for a prepaid purchase. The prepaid service model arrives in
 * navigation arguments and picks the screen title and input label, and the input is prefilled from
 * the session phone. On continue, a copy of the model is made with the typed number and the save
 * checkbox state. That copy goes to PrepaidServiceFactory to build the next navigation target, but
 * only after the number passes validation.
 */
package sa.com.brasafen.ui.fragment.bills.prepaid.phonenumber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.PrepaidServiceFactory
import app.support.SessionManager
import app.support.StringRes

import dagger.hilt.android.AndroidEntryPoint

import io.swagger.client.models.PrepaidServices

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaPhoneNumberBinding

@AndroidEntryPoint
class PhoneNumberFragment : Hilt_PhoneNumberFragment() {

    override fun getLayoutResId(): Int = LayoutIds.fragment_sawa_phone_number
    /**
     * Assigned in onCreateView; the click listener, bindViewData and onResume all read it, so they
     * depend on that assignment having run first.
     */
    private var binding by FragmentFactory.newFragmentHelper<FragmentSawaPhoneNumberBinding>(this)

    val args: PhoneNumberFragmentArgs by navArgs()

    private fun bindViewData() {
        val model = args.prepaidServiceModel

        // A null model, or any type other than QUICKNET_PACKAGES, falls back to the generic phone
        // number label.
        if (model?.packageType == PrepaidServices.QUICKNET_PACKAGES) {
            binding.inputPhone.setLabel(getString(StringRes.quicknet_number))
        } else {
            binding.inputPhone.setLabel(getString(StringRes.phone_number))
        }
        binding.inputPhone.setPhoneNumber(SessionManager.getInstance().phone)
    }

    private fun setClickListeners() {
        binding.btnContinue.setOnClickListener(ClickListenerWrapper {
            // The copy is built before validation but used only when validation passes; if the
            // argument model is null, this model is null too.
            val model = args.prepaidServiceModel?.copy(
                mobileNumber = binding.inputPhone.getPhoneNumber(),
                isNumberSaved = binding.checkSave.isChecked
            )

            if (validatePhoneNumber()) {
                navController.navigate(PrepaidServiceFactory.create(model))
            }
        })
    }

    private fun validatePhoneNumber(): Boolean {
        var isValid = true
        // Only emptiness is checked, so any non-empty text, even spaces alone, counts as valid; on
        // failure an error alert is posted and navigation is skipped.
        if (binding.inputPhone.getPhoneNumber().isEmpty()) {
            isValid = false
            postErrorTypeAlerterEvent(getString(StringRes.empty_phone_number_error))
        }
        return isValid
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSawaPhoneNumberBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        val title: Int = when (args.prepaidServiceModel?.packageType) {
            PrepaidServices.QUICKNET_PACKAGES -> StringRes.quicknet_packages_title
            PrepaidServices.SAWA_RECHARGE -> StringRes.local_packages_title
            else -> StringRes.prepaid_packages_title
        }

        setTitle(title)
        setClickListeners()
        bindViewData()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested 350 ms after resume by posting to the root view, not immediately.
        binding.root.postDelayed({
            binding.inputPhone.requestInputFocus()
        }, 350)
    }
}
