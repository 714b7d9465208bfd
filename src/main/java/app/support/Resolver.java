package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class Resolver implements Provider {

    public static NafathRemoteSource createSessionRepository(AppProvidersModule context, NafathApi repository) {
        // The provided value goes through Preconditions.checkNotNull before the cast.
        return Preconditions.checkNotNull(context.provideSessionRepository(repository));
    }

}
