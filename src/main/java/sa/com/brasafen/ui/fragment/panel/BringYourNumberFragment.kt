/*
 * Shows a bring-your-number panel by hosting a BringYourNumberView and acting as the listener for
 * its four buttons. A number check turns on progress, fires a service call, and completes when a
 * CheckNumberEvent arrives on the main thread. That event is received only between onStart and
 * onStop, while the fragment is registered on the default EventBus. The other buttons close the
 * panel, open an external intent, or post an EnabledFlag event.
 */
package sa.com.brasafen.ui.fragment.panel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.CustomerService
import app.support.CheckNumberEvent
import app.support.EnabledFlag
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringTable
import app.support.newFragmentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBringYourNumberBinding
import sa.com.brasafen.ui.view.BringYourNumberView

class BringYourNumberFragment : StcBaseFragment(), BringYourNumberView.BringYourNumberViewListener {

    private var binding by newFragmentHelper<FragmentBringYourNumberBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBringYourNumberBinding.bind(view)
        binding.bringYourNumberView.setListener(this)
        binding.bringYourNumberView.initialize()
        return view
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_bring_your_number
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(StringRes.bring_your_number_title)
        showNavigationIcon(show = true, navIcon = NavIcon.DOWN)
        setNavigationButtonClickListener {
            closeSlidingPanel()
        }
    }

    override fun onCheckNumberButtonClicked() {
        showProgress(true)
        // The result is not returned here; it comes back through onCheckSTCResponseEvent, which
        // turns progress off.
        CustomerService.getInstance().checkStc()
    }

    override fun onDownloadButtonClicked() {
        // The action and data URI come from the string table; after the intent starts, the hosting
        // activity is finished.
        val intent = Intent(StringTable.decode(46728))
        intent.data = Uri.parse(StringTable.decode(46729))
        startActivity(intent)

        requireActivity().finish()
    }

    override fun onKYCFormButtonClicked() {
        closeSlidingPanel()

        // Posted 250 ms after the panel closes, and only if mainWeakHandler exists; the false flag
        // goes to whatever subscriber listens for EnabledFlag.
        mainWeakHandler?.postDelayed({ EventBus.getDefault().post(EnabledFlag(false)) }, 250)
    }

    override fun onDoneButtonClicked() {
        closeSlidingPanel()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckSTCResponseEvent(event: CheckNumberEvent) {
        // Progress is hidden on both outcomes, and an error takes precedence over any result
        // carried by the event.
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else {
            binding.bringYourNumberView.showCheckNumberResultScene(event.result)
        }
    }
}
