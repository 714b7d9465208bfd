package app.support;

public class CardApiClient extends AbstractApiModule {
    /**
     * Every instance builds its own ApiServiceFactory and JsonConverter.
     */
    public CardApiClient() {
        super(new ApiServiceFactory(), new JsonConverter());
    }
}
