/*
 * Shows the card's settings. When the view is created it reads the account id, clears the settings
 * container and requests the card's settings, then fills the container when a ListResultEvent
 * arrives on the main thread. Progress is shown while the request is pending and hidden when any
 * result event comes in.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.support.ListResultEvent
import io.swagger.client.model.CustomerBrasafenCardSetting
import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.ViewIds
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment

class CardSettingsFragment : BaseCardSettingsFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragmentCardSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val args = CardSettingsFragmentArgs.fromBundle(requireArguments())
        accountId = args.accountId
        settingsContainer = view.findViewById<LinearLayout>(ViewIds.settingsContainer)
        settingsContainer.removeAllViews()
        // The fetch runs only when this fragment is the current navigation destination, so
        // recreating the view while another screen is on top starts no request and shows no
        // progress.
        if (navController.currentDestination!!.id == ViewIds.cardSettingsFragment) {
            showProgress(true)
            BrasafenCardService.getInstance().fetchCard(accountId)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(StringRes.cardSettingsTitle))
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardSettingsResponseEvent(event: ListResultEvent) {
        showProgress(false)
        if (event.error == null) {
            // The stored list is what populateSettings renders, and the cast allows it to be null.
            allSettings = event.items as List<CustomerBrasafenCardSetting>?
            populateSettings(allSettings)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }
}
