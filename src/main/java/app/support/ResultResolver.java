package app.support;

public abstract class ResultResolver implements HeaderSink {

    public static NafathFlowApi resolve(
        ServiceFactory2 apiServiceFactory,
            NafathVerificationService verificationType) {

        // The factory result goes through checkNotNull before the cast.
        return (NafathFlowApi) ResultUnwrapper.checkNotNull(
            apiServiceFactory.createNafathVerificationFlow(verificationType));
    }
}
