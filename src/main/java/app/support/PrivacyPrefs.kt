/*
 * Exposes privacy toggles as properties backed by PreferenceStore. Getters read synchronously and
 * each supplies its own default. Setters hand the write to BackgroundTaskLauncher and return at
 * once. isAnyEnabled combines the swipe, wave and shake reads, and the companion gives out one
 * lazily resolved instance from SharedConfigHolder.
 */
package app.support

import android.os.Build

/**
 * Reads and writes the swipe, wave and shake privacy settings.
 */
class PrivacyPrefs internal constructor() {

    enum class PrivacyType { SWIPE, WAVE, SHAKE }

    companion object {
        /**
         * Resolves through SharedConfigHolder.get(), so the constructor is not called
         * here; the first read of lazyInstance().value fixes the instance.
         */
        private val instance = lazy { SharedConfigHolder.INSTANCE.get() }

        fun lazyInstance(): Lazy<PrivacyPrefs> = instance
    }

    /**
     * True unless the device manufacturer matches the stored name, compared ignoring case; the
     * check is made again on every access.
     */
    val isNotVendorDevice: Boolean
        get() = !Build.MANUFACTURER.equals(StringTable.decode(61794), ignoreCase = true)

    /**
     * Defaults to true when nothing is stored, whereas the three toggles below default to false.
     */
    val isDefaultEnabled: Boolean
        get() = PreferenceStore.getInstance().getBoolean(
            StringTable.decode(61793),
            true
        )

    val isAnyEnabled: Boolean
        get() {
            // Stops at the first enabled toggle, so the later preferences are not read.
            return isSwipeEnabled || isWaveEnabled || isShakeEnabled
        }

    fun setVisible(visibility: Boolean) {
        // The write is handed to BackgroundTaskLauncher.launchBackground instead of running inside this call.
        BackgroundTaskLauncher.launchBackground {
            PreferenceStore.getInstance().putBoolean(
                StringTable.decode(5949),
                visibility
            )
        }
    }

    /**
     * A read made right after a set can still return the old value, because the write runs later
     * on the background launcher.
     */
    var isSwipeEnabled: Boolean
        get() {
            return PreferenceStore.getInstance().getBoolean(
                StringTable.decode(61790),
                false
            )
        }
        set(value) {
            BackgroundTaskLauncher.launchBackground {
                PreferenceStore.getInstance().putBoolean(
                    StringTable.decode(40005),
                    value
                )
            }
        }

    var isWaveEnabled: Boolean
        get() {
            return PreferenceStore.getInstance().getBoolean(
                StringTable.decode(61791),
                false
            )
        }
        set(value) {
            BackgroundTaskLauncher.launchBackground {
                PreferenceStore.getInstance().putBoolean(
                    StringTable.decode(43973),
                    value
                )
            }
        }

    var isShakeEnabled: Boolean
        get() {
            return PreferenceStore.getInstance().getBoolean(
                StringTable.decode(61792),
                false
            )
        }
        set(value) {
            BackgroundTaskLauncher.launchBackground {
                PreferenceStore.getInstance().putBoolean(
                    StringTable.decode(44399),
                    value
                )
            }
        }

}
