/*
 * Shows a PIN entry screen whose description and title come from subclasses, and hands each PIN
 * entered in the pin view to the subclass through onCardPinEntered. The pin view is emptied
 * whenever the view is created, the keyboard is hidden on pause and asked for again shortly after
 * resume, and clearPinCode lets subclasses reset the input.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import app.support.defaultTransition
import app.support.FragmentFactory
import app.support.LayoutIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardEnterPinBinding

abstract class BrasaFenCardEnterPinFragment : StcBaseFragment() {

     private var binding: FragmentBrasafenCardEnterPinBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_enter_pin

    abstract fun onCardPinEntered(pin: String)

    abstract fun getPinText(): String
    abstract fun getTitleText(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same transition is used for both the enter and the return shared-element animation.
        sharedElementEnterTransition = defaultTransition
        sharedElementReturnTransition = defaultTransition
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding wraps the view built by the base class's onCreateView, so it must be set
        // before any binding field below is touched.
        binding = FragmentBrasafenCardEnterPinBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        setTitle(getTitleText())
        binding.pinCodeDesc.text = getPinText()
        // Each new view starts with an empty PIN, including one rebuilt after returning from the
        // back stack.
        binding.pinCodeView.clearText()
        // The listener's argument is the entered PIN, passed unchanged to the subclass.
        binding.pinCodeView.setPinCodeViewListener { onCardPinEntered(it) }

        return binding.root
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, while the fragment is still resumed.
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The 250 ms delay and the RESUMED check stop a late callback from opening the keyboard
        // after the fragment has paused.
        mainWeakHandler?.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                binding.pinCodeView.requestToShowKeyboard()
            }
        }, 250)
    }

    /**
     * Subclasses call this to empty the PIN field; the listener set in onCreateView stays
     * attached.
     */
    protected fun clearPinCode() {
        binding.pinCodeView.clearText()
    }
}
