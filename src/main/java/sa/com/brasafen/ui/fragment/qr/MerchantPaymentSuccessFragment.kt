/*
 * Shows the success screen after a merchant payment, using two navigation arguments: a
 * JSON-encoded TransactionInfo and an integer transaction type. onCreateView decodes both, records
 * the success with analytics, fills in the description, wires the done and share buttons and
 * schedules the animation. The stored transaction type picks the description wording and sets
 * pushPayment, and goBack uses both to choose which back-stack destination to pop to. The done
 * button and the toolbar navigation button both lead to goBack.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MainActivity2
import app.support.ShareIntentHelper
import app.support.StringRes
import app.support.ThemeUtils
import app.support.ViewIds

import io.swagger.client.model.TransactionInfo

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMerchantPaymentSuccessBinding

class MerchantPaymentSuccessFragment : StcBaseFragment() {

    /**
     * Becomes true only for types 17 and 12. It hides the share button, and on MainActivity2 it
     * makes goBack pop inclusively.
     */
    private var pushPayment: Boolean = false
    /**
     * Taken from the arguments in onCreateView and read again in goBack, so the view must be
     * created before any back action.
     */
    private var transactionType: Int = 0

    private var binding: FragmentMerchantPaymentSuccessBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentMerchantPaymentSuccess
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view that the base class inflates from getLayoutResId.
        binding = FragmentMerchantPaymentSuccessBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        val args = MerchantPaymentSuccessFragmentArgs.fromBundle(requireArguments())
        val info = JsonUtils.fromJson<TransactionInfo>(args.getTransactionInfo(), TransactionInfo::class.java)
        transactionType = args.getTransactionType()
        AnalyticsTracker.getInstance().trackTransactionSuccess(transactionType, false)
        binding.completeLayout.setBackground(ThemeUtils.createBackgroundDrawable(requireActivity()))
        binding.doneButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            goBack()
        }))
        binding.shareButtonText.setOnClickListener(ClickListenerWrapper(View.OnClickListener {
            ShareIntentHelper.shareText(requireActivity(), getString(StringRes.shareChooserTitle), info.getShareText())
        }))
        val i = transactionType
        // Types 16 and 17 format info.getAmount() directly. Every other type formats the value
        // that CurrencyFormatter.absoluteAmount derives from the whole info object.
        binding.descriptionTxt.setText(if (i == 16 || i == 17) {
            getString(StringRes.amountDescription, CurrencyFormatter.formatAmount(info.getAmount(), true, requireActivity()))
        } else {
            getString(StringRes.paymentDescription, CurrencyFormatter.formatAmount(CurrencyFormatter.absoluteAmount(info), true, requireActivity()))
        })
        val i2 = transactionType
        // Type 17 gets both the amount wording above and push handling, while type 12 only gets
        // push handling.
        pushPayment = i2 == 17 || i2 == 12
        if (pushPayment) {
            binding.shareButtonText.setVisibility(View.GONE)
        }
        val mainWeakHandler = mainWeakHandler
        // When no handler is available, the animation is never started.
        if (mainWeakHandler != null) {
            val animationView = binding.animationView
            // The local animationView is captured here, so the delayed task does not go through
            // binding 500 ms later.
            mainWeakHandler.postDelayed({ animationView.playAnimation() }, 500L)
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setNavigationButtonClickListener { goBack() }
    }

    /**
     * The first matching branch wins. Type 18 on MainActivity2 with pushPayment false goes to
     * typeEighteenPopDestination. Type 17 on another activity skips the first three branches and
     * uses defaultPopDestination.
     */
    private fun goBack() {
        var navController = getNavController()
        val activity = requireActivity()
        var popUpTo: Int
        var popUpToInclusive: Boolean?
        when {
            pushPayment && activity is MainActivity2 -> {
                popUpTo = ViewIds.pushPaymentPopDestination
                popUpToInclusive = true
            }
            transactionType == 18 -> {
                popUpTo = ViewIds.typeEighteenPopDestination
                popUpToInclusive = false
            }
            activity is MainActivity2 -> {
                popUpTo = ViewIds.mainActivityPopDestination
                popUpToInclusive = false
            }
            else -> {
                popUpTo = ViewIds.defaultPopDestination
                popUpToInclusive = false
            }
        }
        // When inclusive is true, the target destination is removed too, not only the screens
        // above it.
        navController.popBackStack(popUpTo, popUpToInclusive)
    }
}
