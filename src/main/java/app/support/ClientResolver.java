package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ClientResolver implements Provider {

    /**
     * Resolves a {@link RemittanceFlowSource} from the given {@link TypeResolvers} and {@link BeneficiaryRepository}.
     *
     * @param typeResolvers the type resolvers used to obtain the source
     * @param repository the beneficiary repository passed to the resolvers
     * @return the resolved RemittanceFlowSource
     */
    public static RemittanceFlowSource resolve(TypeResolvers typeResolvers, BeneficiaryRepository repository) {
        // The cast assumes requireSource returns a RemittanceFlowSource. Any other type fails with
        // ClassCastException.
        return Preconditions.checkNotNull(typeResolvers.requireSource(repository));
    }
}
