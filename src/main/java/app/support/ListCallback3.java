/*
 * Retrofit callback for a select-item list request. On a successful response it posts the returned
 * list, possibly null, to the search service as a SelectItemList event. A network failure posts
 * the throwable under the same event type. An unsuccessful response goes to handleErrorResponse
 * with a retry function.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback3 implements Callback<List<SelectItem>> {
    final SearchService listener;
    final String requestKey;

    ListCallback3(SearchService connection, String requestKeyString) {
        this.listener = connection;
        this.requestKey = requestKeyString;
    }

    private Object retry(String key, Object input) {
        this.listener.searchDefault(key);
        return null;
    }

    @Override
    public void onFailure(Call<List<SelectItem>> call, Throwable t) {
        this.listener.postThrowableEvent(t, SelectItemList.class);
    }

    @Override
    public void onResponse(Call<List<SelectItem>> call, Response<List<SelectItem>> response) {
        if (response.isSuccessful()) {
            final List<SelectItem> body = response.body();
            this.listener.postEvent(new SelectItemList(body), SelectItemList.class);
        } else {
            // The key captured at construction lets the retry call searchDefault again with the
            // same key. The retry ignores its input and returns null.
            final String key = this.requestKey;
            final ListCallback3 s = this;
            final Function retry = input -> s.retry(key, input);
            this.listener.handleErrorResponse(response, SelectItemList.class, retry);
        }
    }
}
