/*
 * An abstract javax.inject Provider. Its static resolve asks the factory for the Nafath
 * verification flow matching the given service.
 */
package app.support;

import javax.inject.Provider;

public abstract class ResultResolver implements Provider {

    public static NafathFlowApi resolve(
        ServiceFactory2 apiServiceFactory,
            NafathVerificationService verificationType) {

        // The created flow goes through ResultUnwrapper.checkNotNull, and the returned value is
        // cast to NafathFlowApi.
        return (NafathFlowApi) ResultUnwrapper.checkNotNull(
            apiServiceFactory.createNafathVerificationFlow(verificationType));
    }
}
