/*
 * Creates the shared PreferenceStore2 from the given context on the first request and returns that
 * same stored instance on later requests.
 */
package app.support

import android.content.Context

class InstanceProvider2 private constructor() {
    fun getInstance(context: Context): PreferenceStore2 {
        if (PreferenceStore2.getInstance() == null) {
            PreferenceStore2.setInstance(PreferenceStore2(context))
        }
        return PreferenceStore2.getInstance()!!
    }
}
