package app.support;

public abstract class BaseViewModel2 implements HeaderSink {

    /**
     * NullChecks rejects a null runner; the cast assumes createRunner returns a
     * SingleActionRunner.
     */
    public static SingleActionRunner getViewModel(ServiceFactory2 provider) {
        return (SingleActionRunner) NullChecks.checkNotNull(provider.createSingleActionRunner());
    }
}
