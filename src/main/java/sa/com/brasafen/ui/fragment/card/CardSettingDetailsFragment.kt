/*
 * Shows the settings of one card setting. onCreateView reads accountId, settingId and settingTitle
 * from navigation arguments, wires the back button, shows progress and asks the card service for
 * that setting, while the inherited EventBus handlers fill settingsContainer when a result
 * arrives. The title is applied in onViewCreated, after the arguments have been read.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.BrasafenCardService
import app.support.ViewIds

/**
 * Card setting detail fragment
 */
class CardSettingDetailsFragment : BaseCardSettingsFragment() {

    override fun getLayoutResId() = LayoutIds.iv

    private var settingId: String? = null
    private var settingTitle: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Each argument read calls requireArguments(), which throws if the fragment was created
        // without arguments.
        accountId = CardSettingDetailsFragmentArgs.fromBundle(requireArguments()).accountId
        settingId = CardSettingDetailsFragmentArgs.fromBundle(requireArguments()).settingId
        settingTitle = CardSettingDetailsFragmentArgs.fromBundle(requireArguments()).settingTitle

        view.let {
            // Get setting container
            settingsContainer = it.findViewById(ViewIds.LN)

            // Back button
            it.findViewById<View>(ViewIds.Jw).setOnClickListener(ClickListenerWrapper(View.OnClickListener {
                navController.navigateUp()
            }))
            // Show progress
            showProgress(true)
            // Get latest card setting detail
            BrasafenCardService.getInstance().updateCardLimit(accountId, settingId)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion depends on onCreateView, which runs first, having stored a title.
        setTitle(settingTitle!!)
    }
}
