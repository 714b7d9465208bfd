package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the card settings to each setting's screen, with the account id and the
 * setting JSON (or the setting's id and name, or the subscription detail) under the keys the
 * targets' Args read.
 */
object CardSettingsDirections {
    fun selection(accountId: Int, setting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_cardSettingEnterPin, Bundle().apply {
            putInt(StringTable.decode(10266), accountId)
            putString(StringTable.decode(10267), setting)
        })

    fun pin(accountId: Int, pinSetting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_changeCardPin, Bundle().apply {
            putInt(StringTable.decode(59089), accountId)
            putString(StringTable.decode(59090), pinSetting)
        })

    fun damaged(accountId: Int, setting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_damagedCard, Bundle().apply {
            putInt(StringTable.decode(49854), accountId)
            putString(StringTable.decode(49855), setting)
        })

    fun lostStolen(accountId: Int, setting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_lostStolenCard, Bundle().apply {
            putInt(StringTable.decode(33235), accountId)
            putString(StringTable.decode(33236), setting)
        })

    fun cancellation(accountId: Int, setting: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_cardCancel, Bundle().apply {
            putInt(StringTable.decode(14401), accountId)
            putString(StringTable.decode(14402), setting)
        })

    fun detail(accountId: Int, settingId: String?, settingTitle: String?): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_cardSettingDetails, Bundle().apply {
            putInt(StringTable.decode(64540), accountId)
            putString(StringTable.decode(64541), settingId)
            putString(StringTable.decode(64542), settingTitle)
        })

    fun subscription(subscription: String): NavDirections =
        DestinationDirections(R.id.action_cardSettings_to_cardSubscription, Bundle().apply {
            putString(StringTable.decode(16634), subscription)
        })
}
