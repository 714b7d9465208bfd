/*
 * Retrofit callback that reports a leaderboard request's outcome to a LeaderboardRepository. A
 * network failure is posted as a throwable event, and a successful response posts a new
 * StringException event. An error response goes to the repository's error handler together with a
 * fallback function.
 */
package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback implements Callback {

    final LeaderboardRepository listener;
    final String tag;

    ApiCallback(LeaderboardRepository listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    private Object fallback(String tag, Object data) {
        listener.loadLeaderboard(tag);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        listener.postThrowableEvent(throwable, StringException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new StringException(), StringException.class);
        } else {
            String tag = this.tag;
            ApiCallback callback = this;
            // If the handler applies this function, it reloads the leaderboard for this callback's
            // stored tag and yields null.
            Function<Object, Object> fallback = data -> callback.fallback(tag, data);
            listener.handleErrorResponse(response, StringException.class, fallback);
        }
    }
}
