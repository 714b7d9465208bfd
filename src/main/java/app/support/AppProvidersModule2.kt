package app.support

import androidx.lifecycle.MutableLiveData

class AppProvidersModule2 {

    fun provideSession(): SessionManager {
        return SessionManager.getInstance()
    }

    /**
     * Returns a new MutableLiveData on every call, not a shared instance.
     */
    fun provideLiveData(): MutableLiveData<Any> {
        return MutableLiveData<Any>()
    }

    fun provideDispatcher(): Initials {
        return Initials
    }
}
