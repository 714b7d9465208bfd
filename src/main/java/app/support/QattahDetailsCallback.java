/*
 * Retrofit callback for a details request by id. A successful body is posted wrapped in a
 * QattahException event, an HTTP error goes to handleErrorResponse with a retry, and a transport
 * failure posts the throwable under that event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.QattahDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QattahDetailsCallback implements Callback {

    final QattahService listener;
    final Integer id;

    QattahDetailsCallback(QattahService listener, Integer id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new QattahException((QattahDetails) response.body()), QattahException.class);
        } else {
            listener.handleErrorResponse(response, QattahException.class, b -> retryWithId(id, b));
        }
    }

    /**
     * The retry calls getQattah again with the id captured at construction; it ignores its
     * argument and returns null.
     */
    private Object retryWithId(Integer id, Object b) {
        listener.getQattah(id);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, QattahException.class);
    }
}
