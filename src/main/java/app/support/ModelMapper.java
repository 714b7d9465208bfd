package app.support;

public abstract class ModelMapper implements HeaderSink {
    /**
     * A null result from the module is routed to NullChecks.checkNotNull before the cast.
     */
    public static ApiService convert(CommonModule module, RemittanceAdditionalInfoRepositoryImpl apiClient) {
        ApiService apiService = module.provideResourceHolder(apiClient);
        return (ApiService) NullChecks.checkNotNull(apiService);
    }

    public ModelMapper() {
    }
}
