package app.support

import android.widget.CheckBox
import io.swagger.client.model.BrasafenCardSetting
import io.swagger.client.model.CustomerBrasafenCardSetting
import sa.com.brasafen.ui.fragment.card.BaseCardSettingsFragment

/**
 * Result of a card selection setting update. The returned settings replace the screen's settings;
 * on failure the setting's checkbox goes back to its previous state, without calling its listener
 * again, and the error is shown.
 */
class UpdateSettingCallback(
    private val fragment: BaseCardSettingsFragment,
    private val setting: BrasafenCardSetting,
    private val checkBox: CheckBox,
    private val newValue: Boolean
) : ResultCallback() {

    override fun onResult(payload: Payload) {
        fragment.showProgress(false)
        if (payload.isValueSet) {
            @Suppress("UNCHECKED_CAST")
            val settings = payload.value as List<CustomerBrasafenCardSetting>?
            fragment.allSettings = settings
            fragment.populateSettings(settings)
        } else {
            fragment.settingProgrammatically = true
            checkBox.isChecked = !newValue
            fragment.settingProgrammatically = false
            fragment.postErrorTypeAlerterEvent(payload.name)
        }
    }
}
