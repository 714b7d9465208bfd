/*
 * Provider-style helper that fetches a MutableLiveData from AppProvidersModule2 and fails through
 * Dagger's Preconditions.checkNotNull if the module returns null.
 */
package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataAdapters implements Provider {


    //region Public Methods

    public static MutableLiveData toLiveData(AppProvidersModule2 appProvidersModule2) {
        return (MutableLiveData) Preconditions.checkNotNull(appProvidersModule2.provideLiveData());
    }

    //endregion


}
