package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class BaseViewModel2 implements Provider {

    /**
     * Preconditions rejects a null runner; the cast assumes createRunner returns a
     * SingleActionRunner.
     */
    public static SingleActionRunner getViewModel(ServiceFactory2 provider) {
        return Preconditions.checkNotNull(provider.createSingleActionRunner());
    }
}
