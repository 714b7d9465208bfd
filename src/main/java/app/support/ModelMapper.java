package app.support;

public abstract class ModelMapper implements HeaderSink {
    /**
     * A null result from the module is routed to NullChecks.checkNotNull before the cast.
     */
    public static AdditionalInfoRepository convert(CommonModule module, RemittanceAdditionalInfoRepositoryImpl apiClient) {
        AdditionalInfoRepository apiService = module.provideResourceHolder(apiClient);
        return (AdditionalInfoRepository) NullChecks.checkNotNull(apiService);
    }

    public ModelMapper() {
    }
}
