/*
 * Hosts a FullScreenEditText inside a sliding panel. It copies the navigation arguments into
 * fields, hands them to the view, and acts as the view's listener. After each resume it asks for
 * the keyboard with a 250 ms delay. Closing or saving hides the keyboard and closes the panel
 * after the same delay, and a save also broadcasts the edited field and text on the default
 * EventBus.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.FieldUpdatedEvent
import app.support.FragmentFactory
import app.support.LayoutIds
import com.badoo.mobile.util.WeakHandler
import org.greenrobot.eventbus.EventBus
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentFullScreenEdittextBinding
import sa.com.brasafen.ui.view.FullScreenEditText

class FullScreenEditTextFragment : StcBaseFragment(), FullScreenEditText.FullScreenEditTextListener {
    /**
     * Assigned in onCreateView, and the delayed keyboard request in onResume reads it, so it must
     * be set before onResume runs.
     */
    private var binding: FragmentFullScreenEdittextBinding by FragmentFactory.newFragmentHelper(this)
    private var type = 0
    private var fieldTitle: String? = null
    private var text: String? = null
    private var maxLength = 0
    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentFullScreenEditText
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFullScreenEdittextBinding.bind(view)
        val args = FullScreenEditTextFragmentArgs.fromBundle(requireArguments())
        type = args.type
        fieldTitle = args.fieldTitle
        text = args.text
        maxLength = args.maxLength
        binding.fullScreenEditText.setFullScreenEditTextListener(this)
        binding.fullScreenEditText.setupView(type, fieldTitle, text, maxLength)
        return view
    }

    override fun onFullScreenEditTextClosed() {
        hideKeyboard()
        // The panel closes 250 ms after the keyboard is hidden. If mainWeakHandler returns
        // null, the panel stays open.
        mainWeakHandler?.postDelayed(this::closeSlidingPanel, 250)
    }

    /**
     * Unlike a plain close, a save posts a FieldUpdatedEvent carrying the field and the new text
     * to EventBus subscribers before the panel closes.
     */
    override fun onFullScreenEditTextUpdated(field: String?, text: String?) {
        hideKeyboard()
        val event = FieldUpdatedEvent(field, text)
        EventBus.getDefault().post(event)
        mainWeakHandler?.postDelayed(this::closeSlidingPanel, 250)
    }

    override fun onResume() {
        super.onResume()
        mainWeakHandler?.postDelayed({
            binding.fullScreenEditText.requestToShowKeyboard()
        }, 250)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // The toolbar navigation button closes the panel at once, without hiding the keyboard or
        // waiting.
        setNavigationButtonClickListener(this::closeSlidingPanel)
    }
}
