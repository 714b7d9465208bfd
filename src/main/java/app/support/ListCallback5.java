/*
 * Retrofit callback for a card settings request. A successful list body is posted as
 * CardSettingsResult. An HTTP error goes to handleErrorResponse together with a retry. A transport
 * failure posts the throwable under the same event class.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListCallback5 implements Callback {

    final BrasafenCardService listener;
    final Integer id;
    final String name;

    ListCallback5(BrasafenCardService listener, Integer id, String name) {
        this.listener = listener;
        this.id = id;
        this.name = name;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new CardSettingsResult((List) response.body()), CardSettingsResult.class);
        } else {
            listener.handleErrorResponse(response, CardSettingsResult.class, b -> retryWithIdAndName(id, name, b));
        }
    }

    /**
     * The retry re-runs updateCardLimit with the id and name captured at construction; it ignores
     * its argument and returns null.
     */
    private Object retryWithIdAndName(Integer id, String name, Object b) {
        listener.updateCardLimit(id, name);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, CardSettingsResult.class);
    }
}
