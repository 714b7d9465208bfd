/*
 * Maps a remote settings model to domain settings by picking values out of its name/value list.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerSettingsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerSettings

class FawazeerSettingsMapper() {

    fun toSettings(setting: FawazeerSettingsRemoteModel): FawazeerSettings {
        // Names are compared in lowercase and the first match wins. A null list or no match gives
        // null for the first two values and a shared default string for the next two.
        return FawazeerSettings(
            setting.settings?.find { it?.name?.lowercase() == aHf.a(12311).lowercase() }?.value,
            setting.settings?.find { it?.name?.lowercase() == aHf.a(12312).lowercase() }?.value,
            setting.settings?.find { it?.name?.lowercase() == aHf.a(12314).lowercase() }?.value
                ?: aHf.a(12313),
            setting.settings?.find { it?.name?.lowercase() == aHf.a(12315).lowercase() }?.value
                ?: aHf.a(12313),
            setting.isServiceEnabled.toBoolean(),
            setting.hasRamadanStarted.toBoolean(),
        )
    }
}
