package app.support;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ModelMapper implements Provider {
    /**
     * A null result from the module is routed to Preconditions.checkNotNull before the cast.
     */
    public static AdditionalInfoRepository convert(CommonModule module, RemittanceAdditionalInfoRepositoryImpl apiClient) {
        AdditionalInfoRepository apiService = module.provideResourceHolder(apiClient);
        return Preconditions.checkNotNull(apiService);
    }

    public ModelMapper() {
    }
}
