/*
 * Abstract base for a PIN re-entry screen. The subclass supplies the title and description text
 * and receives each completed PIN through onCardPinEntered. It can reset the field with
 * clearPinCode. The keyboard is requested shortly after the screen resumes and is hidden when it
 * pauses.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import app.support.defaultTransition
import app.support.LayoutIds
import app.support.newFragmentHelper

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardReEnterPinBinding

abstract class BrasaFenCardReEnterPinFragment : StcBaseFragment() {
    private var binding by newFragmentHelper<FragmentBrasafenCardReEnterPinBinding>()

    abstract fun getTitleText(): String
    abstract fun getPinText(): String
    abstract fun onCardPinEntered(pin: String)

    override fun getLayoutResId() = LayoutIds.brasafen_card_re_enter_pin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition =
            defaultTransition
        sharedElementReturnTransition =
            defaultTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardReEnterPinBinding.bind(view)

        setTitle(getTitleText())
        binding.pinCodeDesc.text = getPinText()


        // The field is emptied on every view creation, so a recreated view never shows a previous
        // entry.
        binding.pinCodeView.clearText()

        // The listener only forwards the entered code. Any checking of the PIN is left to the
        // subclass.
        binding.pinCodeView.setPinCodeViewListener { pinCode ->
            onCardPinEntered(pinCode)
        }

        return binding.root
    }

    protected fun clearPinCode() {
        binding.pinCodeView.clearText()
    }

    override fun onResume() {
        super.onResume()

        // Show the keyboard shortly after resuming, if the fragment is still visible
        mainWeakHandler?.postDelayed({
            // This check stops the delayed task from opening the keyboard if the fragment was
            // paused during the 250 ms delay.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                binding.pinCodeView.requestToShowKeyboard()
            }
        }, 250)
    }

    override fun onPause() {
        // The keyboard is hidden before the superclass pause handling runs.
        hideKeyboard()
        super.onPause()
    }
}
