package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 响应回调.
 */
public class LeaderboardCallback implements Callback {

    final LeaderboardRepository handler;

    LeaderboardCallback(LeaderboardRepository handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures that have no HTTP response are delivered as errors directly.
        handler.postThrowableEvent(t, LeaderboardException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A successful body is wrapped as a list result. An error status goes to
        // handleErrorResponse with a callback that loads the overview again.
        if (response.isSuccessful()) {
            handler.postEvent(
                    new LeaderboardException((List) response.body()),
                    LeaderboardException.class);
        } else {
            Function function = res -> {
                handler.loadOverview();

                return null;
            };

            handler.handleErrorResponse(response, LeaderboardException.class, function);
        }
    }
}
