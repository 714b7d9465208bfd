/*
 * Shows the confirmation screen after a gift transfer: it fills two text lines with amounts from
 * the navigation arguments, starts an animation shortly after the view appears and may report an
 * analytics event. The toolbar navigation button and the done button both call finishAndReturn,
 * which posts an empty fragment result and then pops back.
 */
package sa.com.brasafen.ui.fragment.gift

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.LayoutIds
import app.support.InitMessages
import app.support.StringTable
import app.support.ThemeUtils
import app.support.ViewIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentGiftTransferSuccessBinding

class GiftTransferSuccessFragment : StcBaseFragment() {

    private val args: GiftTransferSuccessFragmentArgs by navArgs()

    private var binding: FragmentGiftTransferSuccessBinding by newFragmentHelper()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_gift_transfer_success
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout named by getLayoutResId, so the binding wraps that
        // view rather than inflating a second one.
        binding = FragmentGiftTransferSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setNavigationButtonClickListener {
            finishAndReturn()
        }

        binding.completeLayout.background = ThemeUtils.createBackgroundDrawable(requireContext())

        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            finishAndReturn()
        })

        // TextUtils.replace swaps each placeholder in the first array for the string at the same
        // index in the second, so the template's placeholder becomes the formatted total amount.
        binding.descriptionText.text = TextUtils.replace(
                InitMessages.getInstance().getString(StringTable.decode(41049)),
                arrayOf(StringTable.decode(41050)),
                arrayOf(CurrencyFormatter.formatAmount(args.totalAmount, true, requireContext()))
        )

        binding.subDescriptionText.text = TextUtils.replace(
                InitMessages.getInstance().getString(StringTable.decode(41051)),
                arrayOf(StringTable.decode(41052)),
                arrayOf(CurrencyFormatter.formatAmount(args.amount, true, requireContext()))
        )

        // The animation starts 500 ms later; if mainWeakHandler is null, nothing is posted and the
        // animation is not started here.
        mainWeakHandler?.postDelayed({
            binding.animationView.playAnimation()
        }, 500)

        // isEmpty is true for null as well as an empty string, so the non-null assertion below
        // cannot fail.
        if (!TextUtils.isEmpty(args.adjustId)) {
            AnalyticsTracker.getInstance().trackAdjustEventName(args.adjustId!!)
        }
    }

    private fun finishAndReturn() {
        val newFragmentManager = parentFragmentManager

        val bundle = Bundle()
        newFragmentManager.setFragmentResult(StringTable.decode(41042), bundle)

        // Passing false keeps gift_return_destination on the stack and removes only the screens
        // above it.
        navController.popBackStack(ViewIds.gift_return_destination, false)
    }
}
