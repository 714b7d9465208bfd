/*
 * Shows the success screen after a payment. It picks a description from the transactionType
 * argument and, for types 4 and 6, from whether the transaction's narrative matches the device's
 * phone number according to PhoneNumberNormalizer. Analytics receives the type together with a
 * flag that is true only on some of the other-number paths. An animation is played half a second
 * later. The done button and the navigation button both call goBack, which pops back to the bills
 * destination or, failing that, to home, and publishes a fragment result in either case.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ActionIds
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.EncodedStrings
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PhoneNumberNormalizer
import app.support.StringRes
import app.support.ThemeUtils
import app.support.newFragmentHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentStcBillAndSawaSuccessBinding

class StcBillAndSawaSuccessFragment : StcBaseFragment() {
    
    private var binding: FragmentStcBillAndSawaSuccessBinding by newFragmentHelper()

    override fun getLayoutResId() = LayoutIds.fragmentStcBillAndSawaSuccess

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStcBillAndSawaSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        val args = StcBillAndSawaSuccessFragmentArgs.fromBundle(requireArguments())

        val transactionType = args.transactionType
        // This flag stays true only when a type 4 or type 6 narrative differs from the device
        // number, or when type 6 fails to format its other-number message; every other path sets
        // it false.
        var isMobileNumber = true

        binding.completeLayout.background = ThemeUtils.createBackgroundDrawable(activity)
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            goBack()
        })

        when (transactionType) {
            4 -> {
                val transactionInfo = JsonUtils.fromJson(args.transactionInfo, TransactionInfo::class.java)
                var message = getString(StringRes.billPaymentSuccess)
                // A narrative that differs from the device's number selects the other-number
                // message and leaves the flag true, while a matching narrative keeps the default
                // message and sets it false.
                if (!PhoneNumberNormalizer.getInstance(requireContext()).isSameNumber(transactionInfo.narrative)) {
                    message = getString(StringRes.billPaymentOtherNumberSuccess)
                } else {
                    isMobileNumber = false
                }

                binding.descriptionText.text = message
            }
            6 -> {
                val transactionInfo = JsonUtils.fromJson(args.transactionInfo, TransactionInfo::class.java)

                // The amount placed here by SawaConfirmationFragment holds the card title, and
                // this message is the fallback if either try block below fails.
                var message = getString(StringRes.sawaRechargeSuccess, transactionInfo.amount)
                try {
                    if (!PhoneNumberNormalizer.getInstance(requireContext()).isSameNumber(transactionInfo.narrative)) {
                        // If formatting the other-number string throws, the error is recorded, the
                        // default message is kept and the flag keeps its initial true.
                        try {
                            message = getString(StringRes.sawaRechargeOtherNumberSuccess, transactionInfo.narrative, transactionInfo.amount)
                            isMobileNumber = true
                        } catch (ex: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(ex)
                        }

                    } else {
                        isMobileNumber = false
                    }
                } catch (ex: Exception) {
                    // A failure in the number comparison itself keeps the default message and
                    // reports the flag as false.
                    isMobileNumber = false
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

                binding.descriptionText.text = message
            }
            13 -> {
                binding.descriptionText.setText(StringRes.transactionSuccessDescription)
                isMobileNumber = false
            }
            else -> isMobileNumber = false
        }

        AnalyticsTracker.onRegistrationPhone().trackTransactionSuccess(transactionType, isMobileNumber)

        // The animation starts 500 ms later on the weak handler, and it never plays when that
        // handler is null.
        mainWeakHandler?.postDelayed({
            binding.animationView.playAnimation()
        }, 500)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener { goBack() }
    }

    private fun goBack() {
        // With inclusive set to false, the bills destination stays on top of the stack; the call
        // returns false when that destination is not on the back stack, and home is then tried
        // instead.
        val isBack = navController.popBackStack(ActionIds.billsDestination, false)
        // The result is always sent with an empty Bundle, before the fallback pop, so the listener
        // learns only that the flow finished.
        parentFragmentManager.setFragmentResult(EncodedStrings.decode(59386), Bundle())
        if (!isBack) {
            navController.popBackStack(ActionIds.homeDestination, false)
        }
    }
}
