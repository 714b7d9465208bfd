package app.support;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the OkHttp and Retrofit builders of one client. ApiClientManager sets them up, hands over
 * the built OkHttpClient, then creates its service proxies from the Retrofit built here.
 */
public class RetrofitClientFactory {

    private OkHttpClient.Builder httpClientBuilder;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient client;
    private Retrofit retrofit;

    public void initialize() {
        httpClientBuilder = new OkHttpClient.Builder();
        retrofitBuilder = new Retrofit.Builder();
        client = null;
        retrofit = null;
    }

    public OkHttpClient.Builder getHttpClientBuilder() {
        return httpClientBuilder;
    }

    public Retrofit.Builder getRetrofitBuilder() {
        return retrofitBuilder;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
        this.retrofit = null;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * The Retrofit is built once, on the first service, from the builder as it stands then.
     */
    public <S> S createService(Class<S> serviceClass) {
        if (retrofit == null) {
            if (client != null) {
                retrofitBuilder.client(client);
            }
            retrofit = retrofitBuilder.build();
        }
        return retrofit.create(serviceClass);
    }
}
