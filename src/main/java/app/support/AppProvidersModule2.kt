/*
 * Supplies shared objects: the SessionManager instance, the Initials object, and a new empty
 * MutableLiveData on every call.
 */
package app.support

import androidx.lifecycle.MutableLiveData

class AppProvidersModule2 {

    fun provideSession(): SessionManager {
        return SessionManager.getInstance()
    }

    fun provideLiveData(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }

    fun provideDispatcher(): Initials {
        return Initials
    }
}
