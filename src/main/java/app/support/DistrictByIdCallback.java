/*
 * Handles the reply to a lookup keyed by the stored tag. A success becomes a SelectItemListValue
 * event, and a non-success reply goes to handleErrorResponse with a function that calls
 * fetchDetails again with the same tag. Transport failures are posted as throwable events.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DistrictByIdCallback implements Callback {
    final SearchService handler;
    final String tag;

    DistrictByIdCallback(SearchService handler, String tag) {
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The body is cast to a raw List and wrapped as it is, with no element check.
            final SelectItemListValue value = new SelectItemListValue((List) response.body());

            handler.postEvent(value, SelectItemListValue.class);

        } else {
            final String selectedId = tag;
            // When applied, the function ignores its input, repeats fetchDetails for the captured
            // tag and returns null.
            Function<Object, Object> function = instance -> {
                this.handler.fetchDetails(selectedId);
                return null;
            };

            handler.handleErrorResponse(response, SelectItemListValue.class,function);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        handler.postThrowableEvent(throwable, SelectItemListValue.class);
    }
}
