package app.support;

public abstract class ResultHelper implements HeaderSink {

    public static RemittanceRepository awaitResult(TypeResolvers resolver, RemittanceRepositoryImpl future) {
        // The resolved target passes through NullChecks.checkNotNull before the cast.
        return (RemittanceRepository)NullChecks.checkNotNull(resolver.requireTarget(future));
    }
}
