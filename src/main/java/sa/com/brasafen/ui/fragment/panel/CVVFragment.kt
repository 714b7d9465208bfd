/*
 * Collects a card security code in a sliding panel and submits it together with the Csc details
 * passed in the navigation arguments. The Csc object is parsed from JSON once in onCreateView,
 * filled with the typed code on Continue, and sent through TopUpCardService. The outcome comes
 * back later as a SubmitCscResponseEvent, received on the main thread while the fragment is
 * registered on EventBus between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.support.CallbackHolderUtils
import app.support.TopUpCardService
import app.support.ClickListenerWrapper
import app.support.SubmitCscResponseEvent
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.newFragmentHelper
import io.swagger.client.model.Csc
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCvvBinding

class CVVFragment : StcBaseFragment() {
    private val args: CVVFragmentArgs by navArgs()

    private var binding by newFragmentHelper<FragmentCvvBinding>()

    /**
     * Assigned in onCreateView before the Continue listener is attached, so it is always set by
     * the time the click handler runs.
     */
    private lateinit var csc: Csc

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_cvv
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentCvvBinding.bind(view)

        csc = JsonUtils.fromJson(args.csc, Csc::class.java)

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            val cscString = binding.cvvFormItem.text.toString()
            // Input shorter than three characters gets the same error as empty input; for example,
            // 12 is rejected and 123 is sent. No upper length limit is checked here.
            if (TextUtils.isEmpty(cscString)) {
                postErrorTypeAlerterEvent(getString(StringRes.invalid_cvv_error))
            } else if (cscString.length < 3) {
                postErrorTypeAlerterEvent(getString(StringRes.invalid_cvv_error))
            } else {
                // The code is written into the parsed Csc in place, so a retry after an error
                // overwrites the previous attempt.
                csc.code = cscString

                // Progress stays on until a SubmitCscResponseEvent event arrives.
                showProgress(true)
                TopUpCardService.getInstance().submitCsc(csc)
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.cvv_title)
        showNavigationIcon(show = true, navIcon = NavIcon.DOWN)
        setNavigationButtonClickListener {
            closeSlidingPanel()
        }
    }

    override fun onResume() {
        super.onResume()

        // The keyboard request waits 250 ms after resuming and is skipped when mainWeakHandler is
        // null.
        mainWeakHandler?.postDelayed({ binding.cvvFormItem.requestToShowKeyboard() }, 250)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before calling super, the reverse of the order used in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubmitCscResponseEvent(event: SubmitCscResponseEvent) {
        // A flagged event closes the panel and clears the pending callback without turning
        // progress off here. Otherwise progress is hidden and the event's error is shown, so the
        // user can try again.
        if (event.isFlagged()) {
            closeSlidingPanel()
            CallbackHolderUtils.clearPendingCallback()
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(event.error)
        }
    }
}
