/*
 * Dialog where the user types an amount, with the digit limits, starting balance, currency and
 * title all taken from navigation args. When EnterAmountView calls onAmountEntered, the view's
 * balance is posted as an AmountEnteredEvent if anything subscribes, and the panel closes shortly
 * after.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentEnterAmountBinding
import sa.com.brasafen.ui.view.EnterAmountView
import app.support.AmountEnteredEvent
import app.support.ColorResolver
import app.support.EnterAmountAppBarListener
import app.support.autoCleared

class EnterAmountFragment : StcBaseDialogFragment(), EnterAmountView.EnterAmountListener {
    
    private var binding by autoCleared<FragmentEnterAmountBinding>()
    private val args by navArgs<EnterAmountFragmentArgs>()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        // Inflates its own binding rather than relying on a base-class layout id.
        binding = FragmentEnterAmountBinding.inflate(inflater, container, false)
        
        return binding.root
    }
        
    override fun onResume() {
        super.onResume()
        
        hideKeyboard()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Limits input to args.integerDigits whole digits and args.decimalDigits decimals.
        binding.enterAmountView.setInputFilter(args.integerDigits, args.decimalDigits)
        // args.amount is converted to a Double before being shown.
        binding.enterAmountView.setBalanceText(args.amount.toDouble())
        binding.enterAmountView.setCurrencyText(args.currency)
        binding.enterAmountView.setEnterAmountListener(this)
        
        binding.appBarLayout.setTitle(args.title)
        binding.appBarLayout.setNavigationIconDownWhite()
        binding.appBarLayout.setTitleTextColor(ColorResolver.instance.getColor(requireContext(), android.R.color.white))
        binding.appBarLayout.setBackgroundColor(ColorResolver.instance.getColor(requireContext(), android.R.color.transparent))
        binding.appBarLayout.setListeners(EnterAmountAppBarListener(this))
    }
    
    override fun onAmountEntered() {
        // Posts only when a subscriber for AmountEnteredEvent exists, so with no listener the
        // amount is simply dropped.
        if (EventBus.getDefault().hasSubscriberForEvent(AmountEnteredEvent::class.java)) {
            EventBus.getDefault().post(AmountEnteredEvent(binding.enterAmountView.balance))
        }
        
        // The panel closes 250 ms later whether or not the event was posted; with a null
        // mainWeakHandler it does not close here.
        mainWeakHandler?.postDelayed({ closeSlidingPanel() }, 250)
    }
}
