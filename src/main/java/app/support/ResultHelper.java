package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ResultHelper implements Provider {

    public static RemittanceRepository awaitResult(TypeResolvers resolver, RemittanceRepositoryImpl future) {
        // The resolved target passes through Preconditions.checkNotNull before the cast.
        return Preconditions.checkNotNull(resolver.requireTarget(future));
    }
}
