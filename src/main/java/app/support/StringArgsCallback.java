/*
 * Retrofit callback for a form-field search by term, which reports results to the service as
 * SelectItemList events. The six strings captured at construction are that search's arguments.
 * They are kept so an error response can start the exact same search again. A successful body,
 * cast to a list, becomes the event, and a network failure posts the throwable.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringArgsCallback implements Callback {

    final RemittanceService presenter;
    final String value1;
    final String value2;
    final String value3;
    final String value4;
    final String value5;
    final String value6;

    StringArgsCallback(RemittanceService presenter, String value1, String value2, String value3, String value4, String value5, String value6) {
        super();

        this.presenter = presenter;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }

    private Object retry(String value1, String value2, String value3, String value4, String value5, String value6, Object key) {
        presenter.searchFormFieldsByTerm(value1, value2, value3, value4, value5, value6);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, SelectItemList.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            presenter.postEvent(new SelectItemList((List) response.body()), SelectItemList.class);
        } else {
            // The fields are copied into locals for the retry function. That function ignores its
            // key argument and repeats the search with these six values in the same order.
            String value1 = this.value1;
            String value2 = this.value2;
            String value3 = this.value3;
            String value4 = this.value4;
            String value5 = this.value5;
            String value6 = this.value6;
            Function handler = key -> this.retry(value1, value2, value3, value4, value5, value6, key);
            presenter.handleErrorResponse(response, SelectItemList.class, handler);
        }
    }

}
