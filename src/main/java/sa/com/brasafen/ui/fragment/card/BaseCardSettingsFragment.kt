/*
 * Builds a card settings screen from a list of setting sections delivered through EventBus.
 * populateSettings clears settingsContainer, inflates one card per non-empty section and adds one
 * row per setting, picking the row builder by comparing setting.type with decoded string-table
 * entries. Most row types share addButtonSetting and differ only in the click action, which
 * usually navigates with accountId and the setting serialized to JSON. Checkbox rows call the card
 * service directly unless the setting requires a PIN. The fragment registers for events in onStart
 * and unregisters in onStop, and subclasses must assign settingsContainer and accountId before any
 * rows are built.
 */
package sa.com.brasafen.ui.fragment.card

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CardSettingsDirections
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LimitDirections
import app.support.LocaleManager
import app.support.SearchCriteria
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable
import app.support.CardSubscriptionError
import app.support.UpdateSettingCallback
import app.support.ViewIds
import app.support.AccountSummary
import app.support.CardSettingUpdateEvent
import app.support.CardSettingsResult

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.card.MaterialCardView

import io.swagger.client.model.CustomerBrasafenCardSetting
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.UpdateBrasafenCardSetting

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.ui.view.StcTextView

/**
 * Open base class for fragments that render card settings; getLayoutResId returns -1 here, so
 * subclasses override it and supply settingsContainer and accountId.
 */
open class BaseCardSettingsFragment : StcBaseFragment() {

    /**
     * Parent view that populateSettings clears and refills; being lateinit, any access before a
     * subclass assigns it throws UninitializedPropertyAccessException.
     */
    protected lateinit var settingsContainer: LinearLayout

    /**
     * Account id passed to every navigation action and service call below; it stays 0 until a
     * subclass sets it.
     */
    protected var accountId = 0

    /**
     * Assigned by addSourceAccountSetting, so after a rebuild it holds the last source-account
     * setting that was rendered.
     */
    private var sourceAccountSetting: BrasafenCardSetting? = null

    /**
     * Replaced by each successful load or update event just before the screen is rebuilt from it.
     */
    var allSettings: List<CustomerBrasafenCardSetting>? = null
    /**
     * While true, the checkbox listener in addSelectionSetting ignores changes, so code can set
     * isChecked without triggering navigation or a service call.
     */
    var settingProgrammatically: Boolean = false

    override fun getLayoutResId(): Int {
        return -1
    }

    /**
     * Adds a button setting row
     */
    private fun addButtonSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean, listener: View.OnClickListener) {
        // Inflated with attachToRoot false, so settingsContainer only supplies layout parameters
        // and the row is added to the passed section container at the end.
        val settingLayout = inflater.inflate(LayoutIds.kS, settingsContainer, false)
        val title = settingLayout.findViewById<StcTextView>(ViewIds.SD)
        val description = settingLayout.findViewById<StcTextView>(ViewIds.akQ)
        val link = settingLayout.findViewById<StcTextView>(ViewIds.ajt)
        val divider = settingLayout.findViewById<View>(ViewIds.Sv)
        // The last row in a section hides its divider so the card does not end with a separator.
        if (isLast) divider.visibility = View.GONE
        title.text = setting.name
        description.text = setting.description
        link.text = setting.buttonName
        // Check if setting disabled
        setting.isDisabled()?.let {
            if (it) {
                link.isEnabled = false
                link.setTextColor(ColorResolver.instance.getColor(activity, ColorRes.H))
            }
        }
        link.setOnClickListener(ClickListenerWrapper(listener))

        container.addView(settingLayout)
    }

    private fun addSelectionSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        val settingLayout = inflater.inflate(LayoutIds.fo, settingsContainer, false)
        val title = settingLayout.findViewById<StcTextView>(ViewIds.SD)
        val description = settingLayout.findViewById<StcTextView>(ViewIds.akQ)
        val checkBox = settingLayout.findViewById<CheckBox>(ViewIds.uI)
        val divider = settingLayout.findViewById<View>(ViewIds.Sv)
        // The divider is null-checked here, so a selection layout without that view is tolerated.
        if (isLast && divider != null) divider.visibility = View.GONE
        title.text = setting.name
        description.text = setting.description
        // The box starts checked only when value equals one decoded string-table entry; a null or
        // any other value leaves it unchecked.
        if (setting.value != null && setting.value == StringTable.decode(33785)) {
            checkBox.isChecked = true
        }
        // Check if setting disabled
        setting.isDisabled()?.let {
            if (it) {
                checkBox.isEnabled = false
            }
        }
        // With state saving off, Android does not restore a saved checked state on recreation and
        // fire the listener with it; the box is set only from setting.value.
        checkBox.isSaveEnabled = false
        // Check if pin is required
        checkBox.setOnCheckedChangeListener { _, b ->
            if (!settingProgrammatically) {
                // A null isRequirePin counts as not required. PIN-protected settings are not
                // updated here; the user is sent to the selection destination with the setting as
                // JSON.
                if (setting.isRequirePin() != null && setting.isRequirePin()) {
                    val action = CardSettingsDirections.selection(accountId, JsonUtils.toJson(setting))
                    navController.navigate(action)
                } else {
                    // call update setting selection
                    updateSelectionSetting(setting, accountId, checkBox, b)
                }
            }
        }
        container.addView(settingLayout)
    }

    private fun addLimitSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        // Limit rows serialize only setting.limit, not the whole setting as the other navigation
        // rows do.
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Navigate to limit setting
            val action = LimitDirections.create(accountId, JsonUtils.toJson(setting.limit))
            navController.navigate(action)
        })
    }

    private fun addPinSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            val action = CardSettingsDirections.pin(accountId, JsonUtils.toJson(setting))
            navController.navigate(action)
        })
    }

    private fun addDamagedSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Navigate to damaged card setting
            val action = CardSettingsDirections.damaged(accountId, JsonUtils.toJson(setting))
            navController.navigate(action)
        })
    }

    private fun addLostStolenSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Navigate to lost/stolen card setting
            val action = CardSettingsDirections.lostStolen(accountId, JsonUtils.toJson(setting))
            navController.navigate(action)
        })
    }

    private fun addCancellationSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Navigate to cancellation of brasafen card setting
            val action = CardSettingsDirections.cancellation(accountId, JsonUtils.toJson(setting))
            navController.navigate(action)
        })
    }

    private fun addSubscriptionSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        // This row does not navigate; it shows progress and passes setting.value to the card
        // service, and the EventBus handlers in this class are the ones that call
        // showProgress(false).
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Get subscription detail
            showProgress(true)
            BrasafenCardService.getInstance().deleteSubscription(setting.value)
        })
    }

    private fun addDetailSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout, isLast: Boolean) {
        addButtonSetting(inflater, setting, container, isLast, View.OnClickListener {
            // Detail rows pass the setting id and name rather than JSON.
            val action = CardSettingsDirections.detail(accountId, setting.id, setting.name)
            navController.navigate(action)
        })
    }

    /**
     * Adds the source account selection setting
     */
    protected fun addSourceAccountSetting(inflater: LayoutInflater, setting: BrasafenCardSetting, container: LinearLayout) {
        // Source-account rows take no isLast flag and do not look up a divider.
        val settingLayout = inflater.inflate(LayoutIds.be, settingsContainer, false)
        // Keep the source account setting
        sourceAccountSetting = setting
        val title = settingLayout.findViewById<StcTextView>(ViewIds.SD)
        val name = settingLayout.findViewById<StcTextView>(ViewIds.jZ)
        val description = settingLayout.findViewById<StcTextView>(ViewIds.Zk)
        val link = settingLayout.findViewById<StcTextView>(ViewIds.ajt)
        val row = settingLayout.findViewById<View>(ViewIds.ru)

        title.text = setting.name
        name.text = setting.sourceAccount.name
        description.text = setting.sourceAccount.description

        // Description alignment follows the default locale direction: right for RTL, left
        // otherwise.
        if(LocaleManager.isDefaultRtl()) {
            description.gravity = Gravity.RIGHT
        } else {
            description.gravity = Gravity.LEFT
        }

        // Without a button name the link is hidden and neither the link nor the row gets a click
        // listener, so the disabled check below is skipped too.
        if (TextUtils.isEmpty(setting.buttonName)) {
            link.visibility = View.GONE
        } else {
            link.text = setting.buttonName
            // One wrapped listener serves both the link and the whole row, so a tap on either
            // posts the same SearchCriteria built from the source account options; AccountSummary
            // events are handled by onAccountSelectedEvent.
            val buttonListener = ClickListenerWrapper(View.OnClickListener {
                // Get account list
                EventBus.getDefault().post(SearchCriteria(setting.sourceAccount.options, StringTable.decode(33790), false))
            })
            link.setOnClickListener(buttonListener)
            row.setOnClickListener(buttonListener)
            // Check if setting disabled
            setting.isDisabled()?.let {
                if (it) {
                    link.isEnabled = false
                    link.setTextColor(ColorResolver.instance.getColor(activity, ColorRes.H))
                }
            }
        }
        container.addView(settingLayout)
    }

    /**
     * Called on the main thread; it hides progress and navigates with subscriptionDetail as JSON
     * only when isSuccessElseShowError accepts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionDetailEvent(event: CardSubscriptionError) {
        showProgress(false)
        if (isSuccessElseShowError(event)) {
            val action = CardSettingsDirections.subscription(JsonUtils.toJson(event.subscriptionDetail))
            navController.navigate(action)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardSettingDetailResponseEvent(event: CardSettingsResult) {
        showProgress(false)
        // A null error means success: the list is cached in allSettings and the whole screen is
        // rebuilt; otherwise the error goes to postErrorTypeAlerterEvent and the current rows
        // stay.
        if (event.error == null) {
            this.allSettings = event.cardSettings
            populateSettings(event.cardSettings)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * Rebuilds everything on each call. Null or empty input leaves the container empty, and
     * sections with no settings produce no card. Example: sections A with 3 settings and B with 0
     * yield one card with up to 3 rows, the third hiding its divider.
     */
    fun populateSettings(allSettings: List<CustomerBrasafenCardSetting>?) {
        // Clean container views
        settingsContainer.removeAllViews()
        // If there are any provisions/categories
        if (!CollectionUtils.isEmpty(allSettings)) {
            // Iterate on all of categories
            for (customerSetting in allSettings!!) {
                // If there are any settings in categories
                if (!CollectionUtils.isEmpty(customerSetting.settings)) {
                    // Create masterCard view (parent)
                    val inflater = LayoutInflater.from(activity)
                    // The card is inflated without attaching and only added to settingsContainer
                    // after all its rows are built.
                    val masterCard = inflater.inflate(LayoutIds.kN, settingsContainer, false) as MaterialCardView

                    // Get container (linear layout) into master card to add child settings
                    val container = masterCard.findViewById<LinearLayout>(ViewIds.LN)
                    // Get main title into master card
                    val provisionMainTitle = masterCard.findViewById<StcTextView>(ViewIds.gJ)
                    // Use the section name if present, else the default title
                    if (!TextUtils.isEmpty(customerSetting.sectionName)) {
                        provisionMainTitle.text = customerSetting.sectionName
                    } else {
                        // A null or empty section name falls back to a string resource.
                        provisionMainTitle.text = getString(StringRes.Ly)
                    }

                    // Add view setting to container
                    val totalSettingSize = customerSetting.settings.size
                    // l counts every setting, including ones that add no view, so if the last
                    // setting has such a type, no visible row in that card hides its divider.
                    var l = 0
                    for (setting in customerSetting.settings) {
                        l++
                        // check if this is the last item
                        val isLastItem = l == totalSettingSize
                        // Types are compared with decoded string-table entries; unmatched types
                        // and the type with the empty branch add no row.
                        when (setting.type) {
                            StringTable.decode(33809) -> {
                                // Source-account rows are built without isLastItem.
                                addSourceAccountSetting(inflater, setting, container)
                            }
                            StringTable.decode(33811) -> {
                                addSelectionSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33812) -> {
                                // No view is added for this setting type
                            }
                            StringTable.decode(33813) -> {
                                addLimitSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33810) -> {
                                addLostStolenSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33814) -> {
                                addPinSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33817) -> {
                                addDamagedSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33815) -> {
                                addCancellationSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33816) -> {
                                addSubscriptionSetting(inflater, setting, container, isLastItem)
                            }
                            StringTable.decode(33808) -> {
                                addDetailSetting(inflater, setting, container, isLastItem)
                            }
                            else -> {}
                        }
                    }
                    // Add card into settings container
                    settingsContainer.addView(masterCard)
                }
            }
        }
    }

    /**
     * Handled the same way as the load result: on success the cache and every row are replaced
     * with the returned list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardSettingUpdateEvent(event: CardSettingUpdateEvent) {
        showProgress(false)
        if (event.error == null) {
            this.allSettings = event.cardSettings
            populateSettings(event.cardSettings)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * Update setting selection
     */
    private fun updateSelectionSetting(setting: BrasafenCardSetting, accountId: Int?, settingCheckBox: CheckBox, newValue: Boolean) {
        // Progress stays on after this call. The new checkbox state is sent as one of two decoded
        // string-table values, and UpdateSettingCallback receives the fragment, setting, checkbox
        // and new value. The accountId parameter shadows the field of the same name.
        showProgress(true)
        // Update setting selection
        BrasafenCardService.getInstance().updateCardSettingAsync(
                accountId,
                setting.id,
                UpdateBrasafenCardSetting().value(if (newValue) StringTable.decode(33793) else StringTable.decode(33794)),
                UpdateSettingCallback(this, setting, settingCheckBox, newValue))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // get the selected account
        showProgress(true)
        // Only the first account in the summary is used; it is sent as the new source account for
        // this fragment's accountId while progress stays on.
        val selectedAccount = event.getFirstAccount()
        // send request to update account for the source account
        BrasafenCardService.getInstance().updateSourceAccount(Integer.valueOf(accountId), selectedAccount.id)
    }


    override fun onStart() {
        super.onStart()
        // Events are delivered only between onStart and onStop; non-sticky events posted while the
        // fragment is stopped never reach these handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, the reverse of the registration order in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
