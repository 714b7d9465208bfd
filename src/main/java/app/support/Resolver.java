package app.support;

public abstract class Resolver implements HeaderSink {

    public static NafathApi2 createSessionRepository(AppProvidersModule context, NafathApi repository) {
        // The provided value goes through NullChecks.checkNotNull before the cast.
        return (NafathApi2) NullChecks.checkNotNull(context.provideSessionRepository(repository));
    }

}
