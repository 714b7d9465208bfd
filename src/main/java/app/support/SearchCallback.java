package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.models.SearchResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one store search. Success posts a SearchResponseException event that
 * carries the response body; an error response is retried with the same search.
 */
public class SearchCallback implements Callback<SearchResponse> {
    final AppSessionManager listener;
    final Integer id;
    final String query;
    final Integer page;
    final Integer count;

    SearchCallback(AppSessionManager listener, Integer id, String query, Integer page, Integer count) {
        this.listener = listener;
        this.id = id;
        this.query = query;
        this.page = page;
        this.count = count;
    }

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable throwable) {
        this.listener.postThrowableEvent(throwable, SearchResponseException.class);
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        if (response.isSuccessful()) {
            this.listener.postEvent(new SearchResponseException(response.body()), SearchResponseException.class);
        } else {
            Function retryAction = (object) -> {
                this.listener.fetchServiceRecord(this.id, this.query, this.page, this.count);
                return null;
            };
            this.listener.handleErrorResponse(response, SearchResponseException.class, retryAction);
        }
    }
}
