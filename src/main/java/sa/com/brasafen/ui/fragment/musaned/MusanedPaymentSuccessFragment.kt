/*
 * Shows the screen after a payment: a success animation and a message carrying the final amount
 * from the navigation arguments. The done button and the toolbar's navigation button each set a
 * fragment result with an empty Bundle under their own key, then pop the back stack to
 * musaned_start_destination, keeping that destination. An analytics send-money event is recorded
 * each time the view is created.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.CurrencyFormatter
import app.support.LayoutIds
import app.support.RawResources
import app.support.AnalyticsTracker
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedPaymentSuccessBinding

class MusanedPaymentSuccessFragment : StcBaseFragment(), View.OnClickListener {

    private var binding: FragmentMusanedPaymentSuccessBinding by newFragmentHelper()

    /**
     * Set from args.finalAmount in onCreateView and used only to build the message.
     */
    private var amountToPay: Float = 0f

    override fun getLayoutResId(): Int = LayoutIds.fragment_musaned_payment_success

    override fun onClick(v: View) {
        when (v) {
            binding.doneButton -> {
                parentFragmentManager.setFragmentResult(
                    StringTable.get(6821),
                    Bundle()
                )
                // Passing false keeps musaned_start_destination and removes everything above it,
                // so the user lands there instead of back on a payment form.
                navController.popBackStack(ViewIds.musaned_start_destination, false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedPaymentSuccessBinding.bind(view)
        val args = MusanedPaymentSuccessFragmentArgs.fromBundle(requireArguments())
        binding.animationView.setAnimation(RawResources.payment_success_animation)
        // Playback starts 500 ms after view creation; if mainWeakHandler is null the animation is
        // set but never played.
        mainWeakHandler?.postDelayed(Runnable { binding.animationView.playAnimation() }, 500)
        amountToPay = args.finalAmount
        // Every occurrence of the table string in the message template is replaced by the amount
        // formatted with currency.
        val text = TextUtils.replace(
            requireContext().resources.getString(StringRes.musaned_payment_success_message),
            arrayOf(StringTable.get(6825)),
            arrayOf<CharSequence>(CurrencyFormatter.formatAmount(amountToPay.toDouble(), true, activity))
        )

        // Same exit as the done button but under a different result key, so a listener on the
        // parent fragment manager can tell the two apart.
        setNavigationButtonClickListener {
            parentFragmentManager.setFragmentResult(
                StringTable.get(6819),
                Bundle()
            )
            navController.popBackStack(ViewIds.musaned_start_destination, false)
        }
        binding.descriptionText.text = text
        binding.doneButton.setOnClickListener(this)
        // Called from onCreateView, so it fires again whenever the view is recreated, not once per
        // payment.
        AnalyticsTracker.instance.onMusanedSendMoney()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
    }
}
