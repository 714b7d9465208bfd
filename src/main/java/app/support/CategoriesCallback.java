/*
 * Handles the Retrofit result of a categories request. A successful body is posted wrapped in a
 * QattahCategoriesFailure event. An HTTP error goes to the service's handleErrorResponse together
 * with a retry action. A transport failure posts the throwable under the same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.QattahCategories;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesCallback implements Callback {

    final QattahService listener;

    CategoriesCallback(QattahService listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new QattahCategoriesFailure((QattahCategories) response.body()), QattahCategoriesFailure.class);
        } else {
            listener.handleErrorResponse(response, QattahCategoriesFailure.class, b -> retryAfterRefresh(b));
        }
    }

    /**
     * Retry action passed to handleErrorResponse; it re-issues the request through
     * getQattahOptions, ignores its argument and returns null.
     */
    private Object retryAfterRefresh(Object b) {
        listener.getQattahOptions();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, QattahCategoriesFailure.class);
    }
}
