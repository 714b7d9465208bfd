package app.support;

import dagger.internal.Preconditions;

public abstract class ResultHelper implements HeaderSink {

    public static RemittanceRepository awaitResult(TypeResolvers resolver, RemittanceRepositoryImpl future) {
        // The resolved target passes through Preconditions.checkNotNull before the cast.
        return (RemittanceRepository)Preconditions.checkNotNull(resolver.requireTarget(future));
    }
}
